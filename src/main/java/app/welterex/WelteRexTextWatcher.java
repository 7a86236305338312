/*
 * Reacts to each edit of a text field on the WelteRex screen, choosing its behaviour by the kind
 * code given at construction. Kind 0 asks the activity to recompute session visibility on every
 * change, while every other kind shows the binding's optional view once the text is non-empty, and
 * nothing here hides it again.
 */
package app.welterex;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import au.com.dortelio.ui.reenrolments.WelteRexActivity;

import app.ui.binding.WelteRexBinding;

public final class WelteRexTextWatcher implements TextWatcher
{
    public final int kind;
    public final WelteRexActivity activity;

    public WelteRexTextWatcher( final WelteRexActivity activity, final int kind )
    {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged( final Editable s )
    {
    }

    @Override
    public void beforeTextChanged( final CharSequence s, final int start, final int count, final int after )
    {
    }

    @Override
    public void onTextChanged( final CharSequence s, final int start, final int before, final int count )
    {
        // Kind 0 runs even when the text has just become empty, so the activity sees every edit.
        switch( kind )
        {
            case 0:
            {
                final int requestCode = WelteRexActivity.requestCode;
                activity.updateSessionVisibility();
                break;
            }
            default:
                if( s == null || s.length() == 0 )
                {
                    // do nothing
                }
                else
                {
                    final int requestCode = WelteRexActivity.requestCode;
                    ( (WelteRexBinding) activity.getBinding() )
                            .optionalView.setVisibility( View.VISIBLE );
                }
                break;
        }
    }

}
