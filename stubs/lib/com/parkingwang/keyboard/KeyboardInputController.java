// Stand-in for the parkingwang vehicle plate keyboard (links keys to the input view): only the members this project calls.
package com.parkingwang.keyboard;

import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.KeyboardView;

import java.util.ArrayList;
import java.util.List;

/**
 * A plate is complete at 7 characters (8 for new-energy plates); filling it reports an automatic
 * completion, the 确定 key a user completion.
 */
public class KeyboardInputController {
    private static final int PLATE_LENGTH = 7;
    private static final int MAX_LENGTH = 8;

    private final KeyboardView keyboardView;
    private final InputView inputView;
    private final List<OnInputChangedListener> listeners = new ArrayList<>();

    KeyboardInputController(KeyboardView keyboardView, InputView inputView) {
        this.keyboardView = keyboardView;
        this.inputView = inputView;
        keyboardView.setOnKeyPressListener(new KeyboardView.OnKeyPressListener() {
            @Override
            public void onKey(String key) {
                type(key);
            }

            @Override
            public void onDelete() {
                String number = inputView.getNumber();
                if (number.length() > 0) {
                    changeTo(number.substring(0, number.length() - 1));
                }
            }

            @Override
            public void onConfirm() {
                String number = inputView.getNumber();
                for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
                    listener.onCompleted(number, false);
                }
            }
        });
        keyboardView.showKeysFor(inputView.getNumber().length());
    }

    public void updateNumber(String number) {
        inputView.updateNumber(number == null ? "" : number);
        keyboardView.showKeysFor(inputView.getNumber().length());
    }

    public void addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
    }

    private void type(String key) {
        String number = inputView.getNumber();
        if (number.length() >= MAX_LENGTH) {
            return;
        }
        changeTo(number + key);
        number = inputView.getNumber();
        if (number.length() >= PLATE_LENGTH) {
            for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
                listener.onCompleted(number, true);
            }
        }
    }

    private void changeTo(String number) {
        inputView.updateNumber(number);
        keyboardView.showKeysFor(number.length());
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            listener.onChanged(number, number.length() >= PLATE_LENGTH);
        }
    }
}
