package com.bravinix.unicorn.utils.chat;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.bravinix.unicorn.IMContext;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.Volunteer;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.chat.database.UserInfos;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;
import rx.Subscriber;

/**
 * The logged-in volunteer's chat connection: the chat token (asked once from the server, then kept
 * per user by SPUtils), connecting and disconnecting, and the name and picture others see.
 */
public class RongCloudUtil {

    /**
     * Makes sure a chat token is kept, then sends message 1 to the handler, which connects.
     * Nothing is sent when the server gives no token.
     */
    public static void getToken(Activity activity, final Handler handler) {
        if (!TextUtils.isEmpty(SPUtils.getRongCloudToken())) {
            handler.sendEmptyMessage(1);
            return;
        }
        Volunteer volunteer = SPUtils.getVolunteer();
        if (volunteer == null) {
            return;
        }
        DataSourceUtil.getInstance(activity).getRongCloudToken(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(HttpResult result) {
                String token = result != null && result.getCode() == 0 ? Util.tokenOf(result.getData()) : null;
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.setRongCloudToken(token);
                    handler.sendEmptyMessage(1);
                }
            }
        }, volunteer.getMemberCode());
    }

    /**
     * Connects with the kept token; once connected, shows the volunteer's own card and the kept
     * cards of chat partners, then tells the callback (may be null). A refused token is dropped so
     * that the next getToken asks the server again.
     */
    public static void connect(final ConnectInterface connectInterface) {
        String token = SPUtils.getRongCloudToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                    @Override
                    public UserInfo getUserInfo(String userId) {
                        UserInfos infos = IMContext.getInstance() == null ? null : IMContext.getInstance().getUserInfos(userId);
                        return infos == null ? null : new UserInfo(userId, infos.getNickname(), uri(infos.getHeadurl()));
                    }
                }, true);
                Volunteer volunteer = SPUtils.getVolunteer();
                if (volunteer != null) {
                    RongIM.getInstance().setCurrentUserInfo(userInfo(volunteer));
                }
                if (connectInterface != null) {
                    connectInterface.callBack();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }

            @Override
            public void onTokenIncorrect() {
                SPUtils.setRongCloudToken(null);
            }
        });
    }

    /**
     * Leaves the chat on logout.
     */
    public static void disConnect() {
        RongIM.getInstance().logout();
    }

    /**
     * Keeps the changed volunteer and shows the new name in the chats.
     */
    public static void setRefreshUserNickname(Volunteer volunteer) {
        refresh(volunteer);
    }

    /**
     * Keeps the changed volunteer and shows the new head picture in the chats.
     */
    public static void setRefreshUserHeader(Volunteer volunteer) {
        refresh(volunteer);
    }

    private static void refresh(Volunteer volunteer) {
        SPUtils.setVolunteer(volunteer);
        RongIM.getInstance().setCurrentUserInfo(userInfo(volunteer));
    }

    /**
     * The card others see: the nickname, or the real name when there is none.
     */
    private static UserInfo userInfo(Volunteer volunteer) {
        String name = TextUtils.isEmpty(volunteer.getNickName()) ? volunteer.getRealName() : volunteer.getNickName();
        return new UserInfo(volunteer.getMemberCode(), name, uri(volunteer.getHeadUrl()));
    }

    private static Uri uri(String url) {
        return TextUtils.isEmpty(url) ? null : Uri.parse(url);
    }
}
