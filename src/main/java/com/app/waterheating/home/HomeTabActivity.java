package com.app.waterheating.home;

/**
 * 首页容器，只有首页一个标签页
 */
public class HomeTabActivity extends HomeIndexActivity {
}
