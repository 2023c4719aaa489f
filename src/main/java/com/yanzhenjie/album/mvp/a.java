/*
 * Implements the toolbar host contract of b for an Activity. The toolbar is found by R.id.toolbar
 * in the activity's layout, or it can be handed in directly. The title, subtitle and icon setters
 * act only while a toolbar is attached. Menu and navigation clicks go to whatever listener d holds
 * when the click happens, so the listener can be set before or after the toolbar. The navigation
 * icon is cached in c so that it can be hidden and later restored, and the content view and the
 * soft keyboard are reached through the activity.
 */
package com.yanzhenjie.album.mvp;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.view.SupportMenuInflater;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.yanzhenjie.album.R;

/**
 * Toolbar host backed by an {@link Activity}.
 */
class a extends b<Activity> {

    /**
     * Root content view, captured once from android.R.id.content at construction and returned
     * unchanged by e().
     */
    private View                a_5;
    private Toolbar             b;
    /**
     * Icon that a(true) puts back. It is taken from the toolbar when one is attached and replaced
     * by a(Drawable).
     */
    private Drawable            c;
    private b.a                 d;

    a(Activity host) {
        super(host);
        this.a_5 = host.findViewById(android.R.id.content);
    }

    @Override
    void a() {
        // If the layout has no R.id.toolbar, the lookup yields null and every later toolbar call
        // becomes a no-op.
        a((Toolbar) g().findViewById(R.id.toolbar));
    }

    @Override
    void a(Toolbar toolbar) {
        this.b = toolbar;
        Activity activity = g();
        if (this.b != null) {
            // Seeds the toolbar title from the activity's own title at the moment the toolbar is
            // attached.
            a(activity.getTitle());
            this.b.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    // d is read at click time, so a listener set after attachment is still
                    // reached. True is returned even with no listener, so the click always counts
                    // as handled.
                    if (d != null) {
                        d.a(menuItem);
                    }
                    return true;
                }
            });
            this.b.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (d != null) {
                        d.a();
                    }
                }
            });
            // Caches the icon defined in the layout, so that a(false) followed by a(true) restores
            // it.
            this.c = this.b.getNavigationIcon();
        }
    }

    @Override
    MenuInflater b() {
        // The inflater is built over the activity returned by d().
        return new SupportMenuInflater(d());
    }

    @Override
    Menu c() {
        return b == null ? null : b.getMenu();
    }

    @Override
    void a(b.a listener) {
        this.d = listener;
    }

    @Override
    void a(boolean showable) {
        if (b != null) {
            if (showable) {
                // Restores the cached icon. If nothing was cached, the toolbar stays without an
                // icon.
                b.setNavigationIcon(c);
            } else {
                b.setNavigationIcon(null);
            }
        }
    }

    @Override
    void a(@DrawableRes int iconRes) {
        // Resolves the resource through ContextCompat on the activity, then stores and applies it
        // via a(Drawable).
        a(ContextCompat.getDrawable(d(), iconRes));
    }

    @Override
    void a(Drawable iconDrawable) {
        // Stored even without a toolbar, but a later a(Toolbar) overwrites it with that toolbar's
        // own icon.
        this.c = iconDrawable;
        if (b != null) {
            b.setNavigationIcon(iconDrawable);
        }
    }

    @Override
    final void a(CharSequence title) {
        if (b != null) {
            b.setTitle(title);
        }
    }

    @Override
    final void b(@StringRes int titleId) {
        if (b != null) {
            b.setTitle(titleId);
        }
    }

    @Override
    final void b(CharSequence subtitle) {
        if (b != null) {
            b.setSubtitle(subtitle);
        }
    }

    @Override
    final void c(@StringRes int subtitleId) {
        if (b != null) {
            b.setSubtitle(subtitleId);
        }
    }

    @Override
    Context d() {
        return g();
    }

    @Override
    View e() {
        return a_5;
    }

    @Override
    void f() {
        Activity activity = g();
        // Only a focused view's window token is used. With nothing focused, the method does
        // nothing.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null, in which case the call is skipped.
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
