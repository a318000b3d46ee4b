package com.dorlarex.pro.event;

/** 开屏页关闭的事件 */
public class SplashCloseEvent {
}
