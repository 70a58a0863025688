/*
 * An EditText whose left drawable and text colour follow a status (focused, unfocused or error),
 * and which shows a delete icon on the right while it has text. Focus changes drive setStatus, and
 * the TextWatcher callbacks and touch handling add or remove del_btn. Releasing a touch inside the
 * right compound padding clears the text. The status drawables and an optional asset font come
 * from XML attributes read in init.
 */
package com.bravinix.unicorn.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.volunteer.up.R;

public class LineEditText extends EditText implements TextWatcher, View.OnFocusChangeListener {
	public static final int STATUS_FOCUSED = 1;
	public static final int STATUS_UNFOCUSED = 2;
	public static final int STATUS_ERROR = 3;

	private Context mContext;

	private int status = STATUS_UNFOCUSED;
	private int focusedDrawableId = R.drawable.chat_tabbar_btn_c;
	private int unfocusedDrawableId = R.drawable.chat_tabbar_btn;
	private int errorDrawableId = R.drawable.chat_tabbar_btn_c;
	private int color;
	/**
	 * Left drawable for the current status; every compound-drawable update passes it again, so the
	 * delete icon never replaces it.
	 */
	Drawable left = null;
	private Drawable del_btn;
	private boolean hasFocus = false;
	/**
	 * X position of the latest touch, compared with the right padding on ACTION_UP.
	 */
	private int xUp = 0;

	/**
	 * This constructor skips init, so del_btn stays null, no listeners are added and onTouchEvent
	 * leaves the drawables alone.
	 */
	public LineEditText(Context context) {
		super(context);
		mContext = context;
	}

	public LineEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init(context, attrs, 0);
	}

	public LineEditText(Context context, AttributeSet attrs, int defStryle) {
		super(context, attrs, defStryle);
		mContext = context;
		init(context, attrs, defStryle);
	}

	/**
	 * Maps the font attribute to an asset file under fonts/; values other than 0 and 1 return the
	 * initial name unchanged.
	 */
	private String getFontName(int val) {
		String fontName = "";
		switch ( val ) {
			case 0:
				fontName = "fzbiaoysk.ttf";
				break;
			case 1:
				fontName = "Roboto_Bold.ttf";
				break;
		}
		return fontName;
	}

	private void init(Context context, AttributeSet attrs, int defStryle) {
		//通过AttributeSet获取自定自己的属性
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.lineEdittext, defStryle, 0);
		//获取焦点、失去焦点和错误状态的左侧图片
		focusedDrawableId = a.getResourceId(0, R.drawable.chat_tabbar_btn_c);
		unfocusedDrawableId = a.getResourceId(1, R.drawable.chat_tabbar_btn);
		errorDrawableId = a.getResourceId(2, R.drawable.chat_tabbar_btn_c);
		// Indexes 0 to 3 follow the order of the lineEdittext styleable, and the TypedArray is
		// recycled only after every read.
		String fontName = getFontName(a.getInteger(3, 0));
		if ( !StringUtils2.isEmpty(fontName) ) {
			Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
			this.setTypeface(typeFace);
		}
		a.recycle();
		// Applies the initial unfocused drawable and colour before any listeners are attached.
		setStatus(status);
		del_btn = ContextCompat.getDrawable(mContext, R.drawable.chat_tabbar_btn);
		addListeners();
		this.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int eventX = (int) event.getX();
		xUp = eventX;
		if ( del_btn != null ) {
			switch ( event.getAction() ) {
				case MotionEvent.ACTION_DOWN:
					if ( getText().length() != 0 ) {
						setCompoundDrawablesWithIntrinsicBounds(left, null, del_btn, null);
					} else {
						setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
					}
					break;
				case MotionEvent.ACTION_UP:
					// 点击右侧删除图标区域时清空文字
					if ( this.getWidth() - xUp <= getCompoundPaddingRight() ) {
						if ( !TextUtils.isEmpty(getText().toString()) ) {
							setText("");
						}
					} else {
						if ( getText().length() != 0 ) {
							setCompoundDrawablesWithIntrinsicBounds(left, null, del_btn, null);
						} else {
							setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
						}
					}
					break;
			}
		}
		// The event always reaches EditText afterwards, so its normal touch handling still runs.
		return super.onTouchEvent(event);
	}

	/**
	 * Any value other than STATUS_ERROR or STATUS_FOCUSED is treated as unfocused. If the drawable
	 * lookup throws, the previous left drawable is kept. Setting only the left drawable also
	 * removes any delete icon.
	 */
	public void setStatus(int status) {
		this.status = status;
		if ( status == STATUS_ERROR ) {
			try {
				left = ContextCompat.getDrawable(mContext, errorDrawableId);
			} catch ( Resources.NotFoundException e ) {
				e.printStackTrace();
			}
			this.setColor(Color.parseColor("#f57272"));
		} else if ( status == STATUS_FOCUSED ) {
			try {
				left = ContextCompat.getDrawable(mContext, focusedDrawableId);
			} catch ( Resources.NotFoundException e ) {
				e.printStackTrace();
			}
			this.setColor(Color.parseColor("#5e99f3"));
		} else {
			try {
				left = ContextCompat.getDrawable(mContext, unfocusedDrawableId);
			} catch ( Resources.NotFoundException e ) {
				e.printStackTrace();
			}
			this.setColor(Color.parseColor("#bfbfbf"));
		}
		if ( left != null )
			this.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
		this.postInvalidate();
	}

	public void setLeftDrawable(int focusedId, int unfocusedId, int errorId) {
		focusedDrawableId = focusedId;
		unfocusedDrawableId = unfocusedId;
		errorDrawableId = errorId;
		// Re-applies the current status so the new ids take effect at once.
		setStatus(status);
	}

	private void addListeners() {
		try {
			this.setOnFocusChangeListener(this);
			this.addTextChangedListener(this);
		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		// Kept in step here and in onFocusChange; onTextChanged toggles the delete icon only while
		// this is true.
		hasFocus = focused;
		if ( focused ) {
			setStatus(STATUS_FOCUSED);
		} else {
			setStatus(STATUS_UNFOCUSED);
			// Setting only the left drawable again means losing focus always hides the delete
			// icon, even when setStatus found no drawable and skipped its own update.
			this.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
		}
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}

	public void setColor(int color) {
		this.color = color;
		this.setTextColor(color);
		this.invalidate();
	}

	@Override
	public void afterTextChanged(Editable s) {
		this.postInvalidate();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// Here s is the text before the edit, so the icon reflects the old content; onTextChanged
		// then corrects it for the new text while the field is focused.
		if ( TextUtils.isEmpty(s) ) {
			this.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
		} else {
			this.setCompoundDrawablesWithIntrinsicBounds(left, null, del_btn, null);
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if ( hasFocus ) {
			if ( TextUtils.isEmpty(s) ) {
				this.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
			} else {
				this.setCompoundDrawablesWithIntrinsicBounds(left, null, del_btn, null);
			}
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		try {
			this.hasFocus = hasFocus;
		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}
}
