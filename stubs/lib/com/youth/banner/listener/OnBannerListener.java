/** Stand-in for youth Banner's OnBannerListener: a banner page was clicked. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
