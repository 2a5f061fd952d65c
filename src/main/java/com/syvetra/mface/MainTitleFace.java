package com.syvetra.mface;

/**
 * 首页标题栏的显示和隐藏：true 隐藏标题栏，false 显示。
 */
public interface MainTitleFace {

    void setTitle(boolean hide);
}
