/*
 * Lets the user search affiliation units by name, pick one from the results, choose a platform
 * from a spinner, and submit the affiliation for the group passed in as groupCode. Platforms load
 * once at setup into lists, which backs the spinner's PlatfromAdapter; choosing an item stores its
 * id in platfromCode. Typing updates name and toggles the clear button. Tapping search sets a
 * loading listener and starts a refresh, which calls loadGkData and fills searchList for
 * GroupGkAdapter. Tapping a result makes it the only marked row and stores its onepass in gkName;
 * submit sends the collected values and, on success, finishes with RESULT_OK.
 */
package com.bravinix.unicorn.ui.org;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.unicorn.adapter.GroupGkAdapter;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.Platfrom;
import com.bravinix.unicorn.entity.SearchGk;
import com.bravinix.unicorn.entity.list.PlatfromList;
import com.bravinix.unicorn.entity.list.SearchGkList;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithTypeListener;
import com.bravinix.unicorn.views.ToastUtil;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityAddGroupGkBinding;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddGroupGkActivity extends BaseActivity<ActivityAddGroupGkBinding>
        implements View.OnClickListener {
    private Spinner spinner;
    private XRecyclerView listView;
    private ImageView clearBtn;
    private EditText searchET;
    private GroupGkAdapter gkAdapter;
    private PlatfromAdapter adapter;
    /**
     * Platforms from the server, read directly by PlatfromAdapter; its contents are replaced on
     * each successful load.
     */
    private List<Platfrom> lists = new ArrayList<>();
    /**
     * Reset to 1 on refresh and increased on load-more.
     */
    private int pageNumber = 1;
    /**
     * Search results given to GroupGkAdapter; the code changes this list and then calls
     * notifyDataSetChanged on the adapter.
     */
    private List<SearchGk> searchList = new ArrayList<>();
    private Map map;
    /**
     * Trimmed search text, set on every edit and sent as the query by loadGkData.
     */
    private String name;
    private String groupCode;
    /**
     * The onepass value of the tapped result; null until a row is tapped, which makes submit show
     * the empty-unit toast.
     */
    private String gkName;
    /**
     * Id of the chosen platform; stays 0 until the spinner reports a selection.
     */
    private int platfromCode;
    /**
     * The last tapped result, compared against the next tap to skip a repeat selection.
     */
    private SearchGk prexData;


    @Override
    protected int inflateLayout() {
        return R.layout.activity_add_group_gk;
    }

    @Override protected void initialization() {
        groupCode = getIntent().getStringExtra("groupCode");
        getBinding().backBtn.setOnClickListener(this);
        getBinding().submitBtn.setOnClickListener(this);
        getBinding().clearBtn.setOnClickListener(this);
        getBinding().searchTV.setOnClickListener(this);
        spinner = getBinding().titleSpinner;
        searchET = getBinding().searchET;
        clearBtn =getBinding().clearBtn;
        listView = getBinding().xRecyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(linearLayoutManager);
        listView.setRefreshProgressStyle(22);
        listView.setLoadingMoreProgressStyle(7);
        listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Load-more is turned off, so results arrive through the refresh path.
        listView.setLoadingMoreEnabled(false);
        gkAdapter = new GroupGkAdapter(searchList);
        listView.setAdapter(gkAdapter);
        // Starts the platform request; its result reaches the spinner through the adapter created
        // just below.
        loadPlatfrom();
        adapter = new PlatfromAdapter();
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes lists, the same list the adapter draws from, so the id
                // belongs to the shown item.
                platfromCode = lists.get(i).getId();
            }
            @Override public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        searchET.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is visible only while the field has text.
                if(!charSequence.toString().isEmpty()){
                    clearBtn.setVisibility(View.VISIBLE);
                }else{
                    clearBtn.setVisibility(View.GONE);
                }
            }

            @Override public void afterTextChanged(Editable editable) {
                // Stored trimmed, so surrounding spaces are not sent to the search.
                name = editable.toString().trim();
            }
        });
        gkAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<SearchGk>() {
              @Override public void onItemClick(View view, SearchGk data) {
                   // On the first tap every result is unmarked and the tapped one is marked.
                   // Later, tapping a row that is already marked and has the same onepass as the
                   // previous tap returns with nothing changed. Tapping an unmarked row unmarks
                   // all and marks it. For example, tapping A, then B, leaves only B marked and
                   // gkName set to B's onepass.
                   if(prexData == null){
                       for(SearchGk searchGk: searchList){
                          searchGk.setClick(false);
                       }
                       data.setClick(true);
                   }else{
                       if(data.isClick()){//重复点
                           if(prexData.getOnepass().equals(data.getOnepass())){
                               return;
                           }
                       }else{//不同点
                           for(SearchGk searchGk: searchList){
                               searchGk.setClick(false);
                           }
                           data.setClick(true);
                       }
                   }

                gkName = data.getOnepass();
                prexData = data;
                searchList.set(searchList.indexOf(data),data);
                // Redraws the list so the mark shows on the newly chosen row.
                gkAdapter.notifyDataSetChanged();
              }
        });
    }

    @Override public void onClick(View view) {
        switch (view.getId()){
            case R.id.backBtn:
                finish();
                break;
            case R.id.submitBtn:
                // The map is built before validation; platform is 0 if the spinner never reported
                // a selection.
                map = new HashMap();
                map.put("groupCode",groupCode);
                map.put("parentCode",gkName);
                map.put("memberCode", SPUtils.getVolunteer().getMemberCode());
                map.put("platform",platfromCode);
                // Submitting is blocked until a result has been tapped, whether gkName is null or
                // empty.
                if(gkName == null || "".equals(gkName)){
                    ToastUtil.show("挂靠单位不能为空！！!");
                }else{
                    submitGk(map);
                }

                break;
            case R.id.searchTV:
                // The check uses the untrimmed text, while the query sends the trimmed name, so
                // text of only spaces passes here and searches with an empty name.
                if(!searchET.getText().toString().isEmpty()){
                    Util.hideKeyboard(getActivity());
                    initListView();
                }else{
                    ToastUtil.show("搜索内容不能为空！！！");
                }
                break;
            case R.id.clearBtn:
                // Setting empty text also fires the watcher, which hides the clear button and sets
                // name to empty; the results are cleared and any running refresh indicator is
                // stopped.
                searchET.setText("");
                searchList.clear();
                gkAdapter.notifyDataSetChanged();
                listView.refreshComplete();
                break;
        }
    }

    public void initListView(){
        // The listener is installed before setRefreshing(true) because the refresh that call
        // starts is delivered to it, and that refresh loads the results.
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override public void onRefresh() {
                pageNumber = 1;
                loadGkData("refresh");
            }

            @Override public void onLoadMore() {
                pageNumber++;
                loadGkData("more");
            }
        });
        listView.setRefreshing(true);
    }

    /**
     * On code 0 the platform list replaces the contents of lists and the spinner is told to
     * redraw; errors are ignored, leaving the spinner as it was.
     */
    public void loadPlatfrom(){
        DataSourceUtil.getInstance(getActivity()).platfromList(new PublishSubscriberWithType<HttpResult>(
                new PublishSubscriberWithTypeListener<HttpResult>() {
                    @Override public void onNext(HttpResult httpResult, String type) {
                        if(httpResult.getCode() == 0){
                            HttpResult<PlatfromList> hr = HttpResult.fromJson(httpResult.toJson(PlatfromList.class),PlatfromList.class);
                            PlatfromList platfromList = hr.getData();
                            List<Platfrom> list =  platfromList.getList();
                            // Clearing first keeps a repeat load from duplicating platforms.
                            if(!lists.isEmpty()){
                                lists.clear();
                            }
                            lists.addAll(list);
                            Logger.d(lists);
                            Logger.d(httpResult.getMessage());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String errorMessage, String type) {

                    }
                },"platfrom"
        ));
    }
    //加载挂靠单位信息
    private void loadGkData(String type) {
        // The type string given to the subscriber comes back in each callback and picks the
        // refresh or load-more branch; name is the query sent to the server.
        DataSourceUtil.getInstance(getActivity()).searchGk(new PublishSubscriberWithType<HttpResult>(
                new PublishSubscriberWithTypeListener<HttpResult>() {
            @Override public void onNext(HttpResult httpResult, String type) {
              Logger.d("mtag","httpResult-------------" + httpResult.getMessage());
              if("refresh".equals(type)){
                  // The refresh indicator stops before the code check, so it also stops when the
                  // server returns a non-zero code.
                  listView.refreshComplete();
                  if(httpResult.getCode() == 0){
                      HttpResult<SearchGkList> result =
                              HttpResult.fromJson(httpResult.toJson(SearchGkList.class),SearchGkList.class);
                      List<SearchGk> list = result.getData().getList();
                      // A successful refresh replaces all earlier results with the new page.
                      if(!searchList.isEmpty()){
                          searchList.clear();
                      }
                      searchList.addAll(list);
                      gkAdapter.notifyDataSetChanged();
                  }
              }else if("more".equals(type)){
                  if(httpResult.getCode() == 0){
                      HttpResult<SearchGkList> result =
                              HttpResult.fromJson(httpResult.toJson(SearchGkList.class),SearchGkList.class);
                      List<SearchGk> list = result.getData().getList();
                      if(!searchList.isEmpty()){
                          searchList.clear();
                      }
                      gkAdapter.notifyDataSetChanged();
                  }
                  // The load-more indicator stops whatever code the server returned.
                  listView.loadMoreComplete();
              }
            }

            @Override
            public void onError(String errorMessage, String type) {
                // On failure only the matching indicator is stopped; no message is shown.
                if("refresh".equals(type)){
                    listView.refreshComplete();
                }else if("more".equals(type)){
                    listView.loadMoreComplete();
                }
            }
            },type),name);
    }

    /**
     * On code 0 the activity returns RESULT_OK with its starting intent and closes; a non-zero
     * code shows the server's message and a request error shows its message, both leaving the
     * screen open so the user can try again.
     */
    public void submitGk(Map map){
        DataSourceUtil.getInstance(getActivity()).submitGroupGk(new PublishSubscriberWithType<HttpResult>(
              new PublishSubscriberWithTypeListener<HttpResult>() {
                  @Override
                  public void onNext(HttpResult httpResult, String type) {
                     if(httpResult.getCode()==0){
                         Logger.d("mtag","httpResult---------------" + httpResult.getMessage());
                         Logger.d("mtag","httpResult---------------" + httpResult.toString());
                         setResult(RESULT_OK, getIntent());
                         finish();
                     }else{
                         showToastDefault(httpResult.getMessage());
                     }
                  }

                  @Override public void onError(String errorMessage, String type) {
                      showToastDefault(errorMessage);
                  }
        },"groupgk" ),map);
    }

    /**
     * Reads lists directly, so calling notifyDataSetChanged after lists changes is what updates
     * the spinner.
     */
    class PlatfromAdapter extends BaseAdapter {
        LayoutInflater inflater = getLayoutInflater();
        @Override public int getCount() {
            return lists.size();
        }

        @Override public Object getItem(int i) {
            return lists.get(i);
        }

        /**
         * The position itself serves as the row id.
         */
        @Override public long getItemId(int i) {
            return i;
        }

        @Override public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call instead of reusing the passed-in view; the
            // platform dropdown item layout is used with text1 set to the platform name.
            View item = inflater.inflate(android.R.layout.simple_spinner_dropdown_item,viewGroup,false);
            TextView tv = (TextView)item.findViewById(android.R.id.text1);
            tv.setText(lists.get(i).getName());
           return item;
        }
    }
}
