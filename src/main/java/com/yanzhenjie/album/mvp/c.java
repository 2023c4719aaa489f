/*
 * Implements the toolbar host contract of b for a plain View rather than an Activity. The toolbar
 * is searched for inside the host view's own subtree, and the context, content view and keyboard
 * handling all come from that view. Menu and navigation clicks are relayed to the listener held in
 * c_3 when the click happens. The navigation icon is cached in b so that a(false) and a(true) can
 * hide and restore it. Unlike the Activity host, attaching a toolbar sets no title.
 */
package com.yanzhenjie.album.mvp;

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
 * Toolbar host backed by a {@link View}.
 */
class c extends b<View> {

    private Toolbar             a;
    /**
     * Icon that a(true) restores. It is set on attach from the toolbar and replaced by
     * a(Drawable).
     */
    private Drawable            b;
    private b.a                 c_3;

    c(View host) {
        super(host);
    }

    @Override
    void a() {
        // findViewById searches only the host view and its descendants. A missing R.id.toolbar
        // leaves every toolbar call a no-op.
        a((Toolbar) g().findViewById(R.id.toolbar));
    }

    @Override
    void a(Toolbar toolbar) {
        this.a = toolbar;
        if (this.a != null) {
            this.a.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    // c_3 is read per click, so the listener may be set at any time. The click is
                    // reported as handled even with no listener.
                    if (c_3 != null) {
                        c_3.a(menuItem);
                    }
                    return true;
                }
            });
            this.a.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (c_3 != null) {
                        c_3.a();
                    }
                }
            });
            // Keeps the layout's icon so it can be restored after being hidden.
            this.b = this.a.getNavigationIcon();
        }
    }

    @Override
    MenuInflater b() {
        return new SupportMenuInflater(d());
    }

    @Override
    Menu c() {
        // Null until a toolbar is attached.
        return a == null ? null : a.getMenu();
    }

    @Override
    void a(b.a listener) {
        this.c_3 = listener;
    }

    @Override
    void a(boolean showable) {
        if (a != null) {
            if (showable) {
                a.setNavigationIcon(b);
            } else {
                a.setNavigationIcon(null);
            }
        }
    }

    @Override
    void a(@DrawableRes int navigationIconId) {
        // Resolves the resource against the view's context before delegating to a(Drawable).
        a(ContextCompat.getDrawable(d(), navigationIconId));
    }

    @Override
    void a(Drawable navigationIcon) {
        // Cached even with no toolbar, though attaching one later replaces it with that toolbar's
        // icon.
        this.b = navigationIcon;
        if (a != null) {
            a.setNavigationIcon(navigationIcon);
        }
    }

    @Override
    final void a(CharSequence title) {
        if (a != null) {
            a.setTitle(title);
        }
    }

    @Override
    final void b(@StringRes int titleId) {
        if (a != null) {
            a.setTitle(titleId);
        }
    }

    @Override
    final void b(CharSequence subtitle) {
        if (a != null) {
            a.setSubtitle(subtitle);
        }
    }

    @Override
    final void c(@StringRes int subtitleId) {
        if (a != null) {
            a.setSubtitle(subtitleId);
        }
    }

    @Override
    Context d() {
        // All context needs, including the inflater and system services, go through the view's
        // context.
        return g().getContext();
    }

    @Override
    View e() {
        // The host view itself serves as the content view.
        return g();
    }

    @Override
    void f() {
        // findFocus looks only within the host view's subtree, so focus held elsewhere in the
        // window leaves the keyboard untouched.
        View v = e().findFocus();
        if (v != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) d().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }
}
