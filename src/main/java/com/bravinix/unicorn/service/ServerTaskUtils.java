/*
 * Static entry points that start ServerTaskService: each wraps a VO as a Serializable extra under
 * the key the service reads, sets the matching action and this app's package, and calls
 * startService. A separate helper turns an implicit service intent into an explicit one.
 */
package com.bravinix.unicorn.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.bravinix.unicorn.entity.ActivityVO;
import com.bravinix.unicorn.entity.Diary;
import com.bravinix.unicorn.entity.OrgRecuritVerify;
import com.bravinix.unicorn.utils.Util;

import java.util.List;

public class ServerTaskUtils  {

    /**
     * Read once when the class loads; setPackage limits each intent to this package, as Android
     * 5.0 and later reject service intents that are fully implicit.
     */
    public static final String APPLICATIONID;

    static {
        APPLICATIONID  = Util.getApplicationId();
    }
   public static void publishActivity(Context context,ActivityVO vo){
       Intent intent = new Intent(ServerTaskService.ACTION_PUBLISH_ACTIVITY);
       intent.setPackage(APPLICATIONID);
       Bundle bundle = new Bundle();
       bundle.putSerializable("activity",vo);
       intent.putExtras(bundle);
       context.startService(intent);
   }

    public static void publishDiary(Context context, Diary vo) {
        Intent intent = new Intent(ServerTaskService.ACTION_PUBLISH_DIARY);
        intent.setPackage(APPLICATIONID);
        Bundle bundle = new Bundle();
        bundle.putSerializable("diary",vo);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    public static void publishOrgRecruit(Context context,OrgRecuritVerify vo) {
        Intent intent = new Intent(ServerTaskService.ACTION_PUBLISH_ORGRECURIT);
        intent.setPackage(APPLICATIONID);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orgRecurit",vo);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    /**
     * Resolves the intent with PackageManager and returns null unless exactly one service matches;
     * otherwise returns a copy with that service's component set, leaving the input intent
     * unchanged.
     */
    public static Intent createExplicitFromImplicitIntent(Context context, Intent implicitIntent) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfo = pm.queryIntentServices(implicitIntent, 0);
        if(resolveInfo == null || resolveInfo.size() != 1) {
            return null;
        }
        ResolveInfo serviceInfo = resolveInfo.get(0);
        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;
        ComponentName component = new ComponentName(packageName, className);

        Intent explicitIntent = new Intent(implicitIntent);
        explicitIntent.setComponent(component);

        return explicitIntent;
    }
}
