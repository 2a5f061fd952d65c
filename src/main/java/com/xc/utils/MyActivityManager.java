/*
 * Process-wide singleton that records created activities through weak references, so the list
 * itself does not keep an activity from being collected. Each push first walks the list and prunes
 * stale entries, then appends the new activity.
 */
package com.xc.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * activity管理类：创建的Activity都放在这里。只持有弱引用，已结束的Activity在下一次添加时移除。
 */
public class MyActivityManager {
    private static MyActivityManager instance;
    private final List<WeakReference<Activity>> activityList = new ArrayList<>();

    private MyActivityManager() {
    }

    public static synchronized MyActivityManager getInstance() {
        if (instance == null) {
            instance = new MyActivityManager();
        }
        return instance;
    }

    //将创建的对象添加到Activity管理类中
    public void pushOneActivity(Activity activity) {
        Iterator<WeakReference<Activity>> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            Activity a = iterator.next().get();
            // Collected references and finishing activities are both dropped here, so the list
            // keeps only screens still in use.
            if (a == null || a.isFinishing()) {
                iterator.remove();
            }
        }
        activityList.add(new WeakReference<>(activity));
    }
}
