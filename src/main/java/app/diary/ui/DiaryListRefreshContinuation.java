package app.diary.ui;

import com.google.android.gms.internal.ads.kn0;

import java.util.List;

/**
 * Coroutine step that stores the diaries as the fragment's list and then shows them.
 */
public final class DiaryListRefreshContinuation extends pp.i_2 implements up.e_2
{
    public final StaffDiaryFragment diaryFragment;

    public final List diaries;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final jp.m_2 unit = jp.m_2.a;
        ((DiaryListRefreshContinuation)this.b((eq.b0_2)o, (np.e_2)o2)).n(unit);
        return unit;
    }

    @Override
    public final Object n(final Object o) {
        kn0.O(o);
        final StaffDiaryFragment diaryFragment = this.diaryFragment;
        final List mutableList = this.diaries;
        // The list is stored before the adapter update, so the adapter never shows a list the
        // fragment does not hold.
        diaryFragment.diaryList = mutableList;
        diaryFragment.updateAdapter(mutableList, true);
        return jp.m_2.a;
    }

    @Override
    public final np.e_2 b(final Object o, final np.e_2 continuation) {
        return new DiaryListRefreshContinuation(this.diaryFragment, this.diaries, continuation);
    }

    public DiaryListRefreshContinuation(final StaffDiaryFragment diaryFragment, final List diaries, final np.e_2 continuation) {
        super(2, continuation);
        this.diaryFragment = diaryFragment;
        this.diaries = diaries;
    }
}
