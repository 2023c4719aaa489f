// Stand-in for youth Banner 1.4.x (banner click callback): only the members this project calls.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
