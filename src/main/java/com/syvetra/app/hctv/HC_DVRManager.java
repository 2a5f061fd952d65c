/*
 * Keeps at most one login and one preview at a time. mUserId, mLoginKey and mPlayId are read and
 * changed only by tasks on the worker thread, and each login or play action posts a task holding a
 * snapshot of mDeviceBean. initSDK must run before any action, since post drops tasks while no
 * executor exists. freeSDK stops accepting tasks, and a later initSDK makes its new thread wait
 * for the old one to drain. The surface holder and context are read when a task runs, not when it
 * is posted.
 */
package com.syvetra.app.hctv;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.SurfaceHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import dvr.Dvr;

/**
 * 监控录像机（DVR）管理：登录设备、在 SurfaceView 上预览通道、切换通道、停止预览、登出。
 * 登录和预览会阻塞，全部放在一个工作线程里按调用顺序执行；
 * 开始显示画面时发送广播 action_start_rendering，设备连不上或登录、预览失败时发送 action_dvr_outline。
 */
public class HC_DVRManager {

    private static final String TAG = "HC_DVRManager";
    private static HC_DVRManager instance;

    private Context mContext;
    private DeviceBean mDeviceBean;
    private SurfaceHolder mSurfaceHolder;
    private ExecutorService mExecutor;
    /** freeSDK 结束的上一个工作线程；它排队的操作做完之前，新工作线程的操作不开始 */
    private ExecutorService mPrevious;
    /** 已登录的设备（地址:端口:用户名:密码）和登录号，-1 表示未登录 */
    private String mLoginKey;
    private int mUserId = -1;
    /** 预览号，-1 表示没有预览 */
    private int mPlayId = -1;

    /**
     * Lazily creates the one shared manager; synchronized so two first calls cannot create two.
     */
    public static synchronized HC_DVRManager getInstance() {
        if (instance == null) {
            instance = new HC_DVRManager();
        }
        return instance;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setDeviceBean(DeviceBean bean) {
        mDeviceBean = bean;
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
        mSurfaceHolder = holder;
    }

    /**
     * 初始化：开启工作线程
     */
    public synchronized void initSDK() {
        // A second initSDK while a worker exists does nothing, so there is never more than one
        // worker.
        if (mExecutor == null) {
            mExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, TAG);
                    // A daemon thread does not keep the JVM from exiting while tasks wait.
                    thread.setDaemon(true);
                    return thread;
                }
            });
            // Example: freeSDK runs with a logout still queued, then initSDK and loginDevice
            // follow. This first task waits until the old thread has drained, so the logout runs
            // before the new login.
            final ExecutorService previous = mPrevious;
            if (previous != null) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            previous.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
                        } catch (InterruptedException e) {
                            Log.e(TAG, "interrupted", e);
                        }
                    }
                });
            }
        }
    }

    /**
     * 释放：排队的操作做完后结束工作线程
     */
    public synchronized void freeSDK() {
        if (mExecutor != null) {
            // shutdown lets already queued tasks finish but accepts no new ones; clearing
            // mExecutor makes post drop later actions until initSDK.
            mExecutor.shutdown();
            mPrevious = mExecutor;
            mExecutor = null;
        }
    }

    public void loginDevice() {
        // copy dereferences mDeviceBean at once, so setDeviceBean must be called before
        // loginDevice or realPlay, or the caller gets a NullPointerException.
        final DeviceBean bean = copy(mDeviceBean);
        post(new Runnable() {
            @Override
            public void run() {
                login(bean);
            }
        });
    }

    public void realPlay() {
        final DeviceBean bean = copy(mDeviceBean);
        post(new Runnable() {
            @Override
            public void run() {
                play(bean);
            }
        });
    }

    /**
     * 切换通道：同一台设备直接换通道，否则先登录新设备
     */
    public void changePlayChannl(DeviceBean deviceBean) {
        mDeviceBean = deviceBean;
        final DeviceBean bean = copy(deviceBean);
        post(new Runnable() {
            @Override
            public void run() {
                // Example: switching from channel 1 to 2 with the same address, port, user and
                // password skips the login and only replaces the preview; a different address logs
                // out and logs in first.
                if (mUserId < 0 || !key(bean).equals(mLoginKey)) {
                    login(bean);
                }
                play(bean);
            }
        });
    }

    public void stopPlay() {
        post(new Runnable() {
            @Override
            public void run() {
                stop();
            }
        });
    }

    public void logoutDevice() {
        post(new Runnable() {
            @Override
            public void run() {
                logout();
            }
        });
    }

    /**
     * Synchronized with initSDK and freeSDK so a task is never handed to an executor that is being
     * swapped.
     */
    private synchronized void post(Runnable runnable) {
        if (mExecutor != null) {
            mExecutor.execute(runnable);
        }
    }

    private void login(DeviceBean bean) {
        // Logging out first ends any previous preview and login, so a failed login leaves mUserId
        // negative and a following play does nothing.
        logout();
        mUserId = Dvr.login(bean.getIP(), toInt(bean.getPort()), bean.getUserName(), bean.getPassWord());
        if (mUserId < 0) {
            Log.e(TAG, "login failed: " + bean.getIP() + ":" + bean.getPort());
            sendBroadcast("action_dvr_outline");
        } else {
            mLoginKey = key(bean);
        }
    }

    private void play(DeviceBean bean) {
        // Without a login the preview is skipped and no broadcast is sent.
        if (mUserId < 0) {
            return;
        }
        // The old preview is stopped first, so at most one play id is held.
        stop();
        // The surface holder is the one set when this task runs; an unparsable channel is passed
        // on as -1.
        mPlayId = Dvr.realPlay(mUserId, toInt(bean.getChannel()), mSurfaceHolder);
        if (mPlayId < 0) {
            Log.e(TAG, "play failed: channel " + bean.getChannel());
            sendBroadcast("action_dvr_outline");
        } else {
            sendBroadcast("action_start_rendering");
        }
    }

    private void stop() {
        if (mPlayId >= 0) {
            Dvr.stopRealPlay(mPlayId);
            mPlayId = -1;
        }
    }

    private void logout() {
        stop();
        if (mUserId >= 0) {
            Dvr.logout(mUserId);
            mUserId = -1;
            // Clearing the key makes the next changePlayChannl log in again.
            mLoginKey = null;
        }
    }

    private static String key(DeviceBean bean) {
        // The password is part of the key, so a changed password counts as a different device.
        return bean.getIP() + ":" + bean.getPort() + ":" + bean.getUserName() + ":" + bean.getPassWord();
    }

    /** 调用时的设备信息；MonitorActivity 会复用并修改同一个 DeviceBean */
    private static DeviceBean copy(DeviceBean bean) {
        DeviceBean copy = new DeviceBean();
        copy.setIP(bean.getIP());
        copy.setPort(bean.getPort());
        copy.setUserName(bean.getUserName());
        copy.setPassWord(bean.getPassWord());
        copy.setChannel(bean.getChannel());
        return copy;
    }

    private void sendBroadcast(String action) {
        // Without a context the broadcast is skipped silently.
        if (mContext != null) {
            mContext.sendBroadcast(new Intent(action));
        }
    }

    private static int toInt(String value) {
        try {
            // Example: " 8000 " gives 8000, while null or "abc" end in the catch and give -1.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return -1;
        }
    }
}
