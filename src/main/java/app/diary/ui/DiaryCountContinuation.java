/*
 * A coroutine step that, when run, sends the size of a captured diary list to the hosting
 * StaffDiaryActivity as its task badge count. invoke builds a fresh instance through b with the
 * given continuation and runs n on it at once, so each launch works on its own copy of the
 * captured fragment and list. The fragment's activity must be a StaffDiaryActivity, or the cast in
 * n fails.
 */
package app.diary.ui;

import au.com.dortelio.ui.staffcommunications.diary.StaffDiaryActivity;

import com.google.android.gms.internal.ads.kn0;

import java.util.List;

public final class DiaryCountContinuation extends pp.i_2 implements up.e_2<Object, Object, Object>
{
    public final StaffDiaryFragment diaryFragment;

    public final List diaries;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final kotlin.Unit unit = jp.m_2.a;
        ((DiaryCountContinuation)this.b((kotlinx.coroutines.CoroutineScope)o, (kotlin.coroutines.Continuation)o2)).n(unit);
        return unit;
    }

    @Override
    public final Object n(final Object o) {
        kn0.O(o);
        ((StaffDiaryActivity)this.diaryFragment.requireActivity()).updateTaskBadge(this.diaries.size());
        return jp.m_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation b(final Object o, final kotlin.coroutines.Continuation continuation) {
        return new DiaryCountContinuation(this.diaryFragment, this.diaries, continuation);
    }

    public DiaryCountContinuation(final StaffDiaryFragment diaryFragment, final List diaries, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.diaryFragment = diaryFragment;
        this.diaries = diaries;
    }
}
