package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Stands for R8's merge of the app's page-change callbacks: {@code new c_2(kind, owner)} is
 * owner's ViewPager2.OnPageChangeCallback number kind. The per-kind bodies were the app's and are
 * not in the sources; an owner that implements {@link Owner} is handed each selected page.
 */
public final class c_2 extends ViewPager2.OnPageChangeCallback {

    /** An owner's body for its page-change callbacks, told which kind fired. */
    public interface Owner {
        void onPageSelected(int kind, int position);
    }

    public final int kind;
    public final Object owner;

    public c_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        if (owner instanceof Owner) {
            ((Owner) owner).onPageSelected(kind, position);
        }
    }
}
