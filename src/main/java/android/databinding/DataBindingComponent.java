package android.databinding;

/**
 * The app's binding component. Every binding adapter the bindings call (ImageViewBindings,
 * ClickIntoItemBindings, StringXmlFormat) is static, so no binding reaches an adapter through the
 * component and it declares no getters.
 */
public interface DataBindingComponent {
}
