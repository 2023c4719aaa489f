// Stand-in for the parkingwang vehicle plate keyboard (input change callback): only the members this project calls.
package com.parkingwang.keyboard;

public interface OnInputChangedListener {

    void onChanged(String number, boolean isCompleted);

    void onCompleted(String number, boolean isAutoCompleted);
}
