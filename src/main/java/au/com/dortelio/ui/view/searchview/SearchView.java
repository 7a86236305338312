/*
 * Builds a search bar from an inflated layout that holds a close button and a text field, and
 * forwards typing to an optional SearchCallback. Every constructor runs initViews, which binds
 * both children, wires the click, text and editor-action listeners, and throws if either child is
 * missing. The remaining methods read, clear, hint or expose the same field through the binding.
 */
package au.com.dortelio.ui.view.searchview;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.q2_2;

import au.com.dortelio.ui.view.CustomEditText;

import app.ui.binding.MultiLayoutBinding2;

import documents.SearchCallback;

import menu.ClickHandler;

import app.ui.forgotpassword.EditorActionHandler;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import views.ViewFinder;

public final class SearchView extends LinearLayout implements q2_2.Owner {
    public static final int DEFAULT_STATE = 0;
    public MultiLayoutBinding2 binding;
    /**
     * Stays null until setCallback is called, so typing before then only updates the close button.
     */
    public SearchCallback callback;

    public SearchView(Context context) {
        super(context);
        initViews();
    }

    public SearchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    public SearchView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews();
    }

    public final void setCallback(SearchCallback callback) {
        this.callback = callback;
    }

    /** Kind 6, typing: the close button shows while there is text, and the screen hears the text. */
    @Override
    public void afterTextChanged(int kind, Editable text) {
        binding.content.setVisibility(text.length() == 0 ? View.INVISIBLE : View.VISIBLE);
        if (callback != null) {
            callback.onTextChanged(text);
        }
    }

    /**
     * On an EditText, setText fires the registered text watcher, so clearing also runs
     * afterTextChanged with empty text and tells the callback.
     */
    public final void clearSearchText() {
        ((CustomEditText) binding.extra).setText("");
    }

    /**
     * String.valueOf turns a null text into the string "null" instead of throwing.
     */
    public final String getSearchText() {
        CustomEditText customEditText = ((CustomEditText) binding.extra);
        return String.valueOf(customEditText.getText());
    }

    public final EditText getSearchView() {
        CustomEditText editText = (CustomEditText) binding.extra;
        return editText;
    }

    public final void setSearchHint(
        String hint
    ) {
        ((CustomEditText) binding.extra).setHint(hint);
    }

    public final void initViews() {
        // The layout is inflated without attaching it and then added once, so its root
        // LinearLayout sits inside this one.
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_search_view, this, false);
        addView(view);
        // The variable i is reused so the exception below names whichever ID was not found: the
        // close button first, then the text field.
        int i = ViewIds.search_view_btn_close;
        ImageView imageView = (ImageView)  ViewFinder.findChildViewById(i, view);
        if (imageView != null) {
            i = ViewIds.search_view_edt_search;
            CustomEditText editText = (CustomEditText) ViewFinder.findChildViewById(i, view);
            if (editText != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                this.binding = new MultiLayoutBinding2(linearLayout, imageView, editText, 17);
                imageView.setOnClickListener(new ClickHandler(24, this));
                ((CustomEditText) binding.extra).addTextChangedListener(
                    new q2_2(6, this)
                );
                ((CustomEditText) binding.extra).setOnEditorActionListener(new EditorActionHandler(7, this));
                return;
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(
                view.getResources().getResourceName(i)
            )
        );
    }
}
