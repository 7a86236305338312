/*
 * A coroutine step that refreshes the fragment's adapter from a captured diary list, with false as
 * the second argument. Unlike DiaryListRefreshContinuation, it leaves the fragment's diaryList
 * field untouched. invoke builds a fresh instance through b and runs n on it at once.
 */
package app.diary.ui;

import com.google.android.gms.internal.ads.kn0;

import java.util.List;

public final class DiaryListUpdateContinuation extends pp.i_2 implements up.e_2<Object, Object, Object>
{
    public final StaffDiaryFragment diaryFragment;

    public final List diaries;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final kotlin.Unit unit = jp.m_2.a;
        ((DiaryListUpdateContinuation)this.b((kotlinx.coroutines.CoroutineScope)o, (kotlin.coroutines.Continuation)o2)).n(unit);
        return unit;
    }

    @Override
    public final Object n(final Object o) {
        kn0.O(o);
        this.diaryFragment.updateAdapter(this.diaries, false);
        return jp.m_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation b(final Object o, final kotlin.coroutines.Continuation continuation) {
        return new DiaryListUpdateContinuation(this.diaryFragment, this.diaries, continuation);
    }

    public DiaryListUpdateContinuation(final StaffDiaryFragment diaryFragment, final List diaries, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.diaryFragment = diaryFragment;
        this.diaries = diaries;
    }
}
