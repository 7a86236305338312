/*
 * Builds the member grid on the reflection detail screen after the title has been laid out, since
 * ReflectionDetailFragment subscribes it to the title's first layout change. It derives the column
 * count from the title's width and installs a GridLayoutManager. It then turns each team-member
 * string into a UserModel and posts that list to the grid with BookingResult.
 */
package app.reflections2;

import androidx.recyclerview.widget.GridLayoutManager;

import app.resources2.Dimen;
import app.ui.ViewProvider;
import app.ui.binding.ReflectionDetailBinding;

import au.com.dortelio.domain.model.ReflectionModel;
import au.com.dortelio.domain.model.UserModel;

import com.google.android.gms.internal.ads.tb1;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tasks.BookingResult;

public final class ReflectionMembersConsumer implements Consumer {

    public final ReflectionDetailFragment fragment;

    public final ReflectionModel reflectionModel;

    public ReflectionMembersConsumer(ReflectionDetailFragment fragment, ReflectionModel reflectionModel) {
        this.fragment = fragment;
        this.reflectionModel = reflectionModel;
    }

    @Override
    public final void accept(Object obj) {
        tb1.g("it", (Unit) obj);
        ReflectionDetailFragment reflectionDetailFragment = this.fragment;
        int dimension = (int) reflectionDetailFragment.getResources().getDimension(Dimen.item_refection_member);
        ViewProvider viewProvider = reflectionDetailFragment.binding;
        tb1.d(viewProvider);
        // Integer division gives how many member items fit across the title; for example, a 900 px
        // title with 200 px items gives 4 columns.
        int width = ((ReflectionDetailBinding) viewProvider).reflectionDetailTvTitle.getWidth() / dimension;
        reflectionDetailFragment.getBaseActivity();
        ReflectionModel reflectionModel = this.reflectionModel;
        int size = reflectionModel.teamMembers.size();
        List list = reflectionModel.teamMembers;
        // Fewer members than that count shrink the grid to one column per member, so 2 members
        // with room for 4 give 2 columns. A title narrower than one item leaves 0, which Math.max
        // below raises to 1.
        if (size <= width) {
            width = list.size();
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(reflectionDetailFragment.requireContext(), Math.max(1, width));
        ViewProvider viewProvider2 = reflectionDetailFragment.binding;
        tb1.d(viewProvider2);
        ((ReflectionDetailBinding) viewProvider2).reflectionDetailRvMember.setLayoutManager(gridLayoutManager);
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(UserModel.copy(new UserModel(), (String) it.next(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -2, -1, -1));
        }
        // Posting makes BookingResult run with the list on a later pass of the grid's message
        // queue rather than inside this layout callback.
        ViewProvider viewProvider3 = reflectionDetailFragment.binding;
        tb1.d(viewProvider3);
        ((ReflectionDetailBinding) viewProvider3).reflectionDetailRvMember.post(new BookingResult(20, reflectionDetailFragment, arrayList));
    }
}
