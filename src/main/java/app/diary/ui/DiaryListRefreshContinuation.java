/*
 * A coroutine step that stores a captured diary list as the fragment's diaryList and then
 * refreshes the adapter from it, with true as the second argument to updateAdapter. invoke builds
 * a new instance through b and runs n straight away.
 */
package app.diary.ui;

import com.google.android.gms.internal.ads.kn0;

import java.util.List;

public final class DiaryListRefreshContinuation extends pp.i_2 implements up.e_2<Object, Object, Object>
{
    public final StaffDiaryFragment diaryFragment;

    public final List diaries;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final kotlin.Unit unit = jp.m_2.a;
        ((DiaryListRefreshContinuation)this.b((kotlinx.coroutines.CoroutineScope)o, (kotlin.coroutines.Continuation)o2)).n(unit);
        return unit;
    }

    @Override
    public final Object n(final Object o) {
        kn0.O(o);
        final StaffDiaryFragment diaryFragment = this.diaryFragment;
        final List mutableList = this.diaries;
        // The fragment keeps this same list object, not a copy, so later changes made to it by
        // either holder are shared.
        diaryFragment.diaryList = mutableList;
        diaryFragment.updateAdapter(mutableList, true);
        return jp.m_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation b(final Object o, final kotlin.coroutines.Continuation continuation) {
        return new DiaryListRefreshContinuation(this.diaryFragment, this.diaries, continuation);
    }

    public DiaryListRefreshContinuation(final StaffDiaryFragment diaryFragment, final List diaries, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.diaryFragment = diaryFragment;
        this.diaries = diaries;
    }
}
