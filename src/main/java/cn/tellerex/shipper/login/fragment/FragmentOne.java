/*
 * A fragment that shows one of three background images in its image view, chosen by an integer
 * passed in through setType. It has no presenter and no view setup of its own; the layout comes
 * from setLayoutId and the image view is filled in by the generated binding.
 */
package cn.tellerex.shipper.login.fragment;

import android.widget.ImageView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.framework.mvp.MVPFragment;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;

public class FragmentOne extends MVPFragment {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    /**
     * Defaults to 0, so the first background shows unless setType is called; any value other than
     * 0, 1 or 2 leaves the background as it was.
     */
    private int type = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a setType call shows up the next time the fragment resumes.
        switch (type) {
            case 0:
                ivBg.setBackground(getResources().getDrawable(R.mipmap.bg_1));
                break;
            case 1:
                ivBg.setBackground(getResources().getDrawable(R.mipmap.bg_2));
                break;
            case 2:
                ivBg.setBackground(getResources().getDrawable(R.mipmap.bg_3));
                break;
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected MVPPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_one;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
