/*
 * Stands in for eight single-argument callbacks. kind picks the branch in o, and first and second
 * are cast to whatever that branch needs. Kinds 0, 1, 5 and 6 hand off to the private invoke
 * overloads, and the rest act inline. Kind 0 is the placement step LayoutMeasurePolicy builds from
 * a placeable and its scope.
 */
package app.ui.lambda;

import app.bucketlist.BucketListFinishedFragment;
import app.bucketlist.BucketListItemAdapterItem;
import app.bucketlist.data.BucketListStatus;
import app.cards.CardItemContent;
import app.couple.tests.ListIndexAccessor;
import app.couple.tests.SlotCollector;
import app.couple.tests.StateUpdater;
import I0.H_2;
import I0.M_2;
import I0.N_2;
import Y.V_2;
import R8.S;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import java.util.ArrayList;
import java.util.List;

import xyz.ixretra.ui.bucket_list.BucketListItemDetailsFragment;
import xyz.ixretra.ui.bucket_list.data.BucketListEntity;

public final class MultiActionLambda implements J6.k_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object o(Object obj) {
        switch (this.kind) {
            case 0:
                return invoke((M_2) obj);
            case 1:
                // Overload resolution unboxes the Integer to call invoke(int), so a null argument
                // throws NullPointerException.
                return invoke((Integer) obj);
            case 2:
                // The captured V_2 is set to x6.x_2.m and the int state to the argument plus one,
                // so 4 stores 5.
                int nextValue = (Integer) obj;
                x6.x_2 empty = x6.x_2.m;
                ((V_2) this.first).setValue(empty);
                ((ParcelableSnapshotMutableIntState) this.second).g(nextValue + 1);
                return w6.C_2.a;
            case 3:
                E.j lazyRow = (E.j) obj;
                K6.k_2.f(lazyRow, "$this$LazyRow");
                List bucketListItems = (List) this.first;
                int size = bucketListItems.size();
                ListIndexAccessor keyProvider = new ListIndexAccessor(2, bucketListItems);
                I9.c_2 itemContent = new I9.c_2(bucketListItems, (J6.k_2) this.second);
                // The row gets one item per list entry. null fills the second slot and the
                // ListIndexAccessor the third, unlike the kind 7 branch, which passes its key
                // factory second.
                lazyRow.f(size, null, keyProvider, new g0.b_2(-632812321, itemContent, true));
                return w6.C_2.a;
            case 4:
                A6.d_2 continuation = (A6.d_2) obj;
                Y8.k_2 dao = (Y8.k_2) this.first;
                // getClass throws NullPointerException when the captured first value is null,
                // before o0 runs. Whatever o0 returns is passed back as is.
                dao.getClass();
                return com.bumptech.glide.d_2.o0(dao, (List) this.second, continuation);
            case 5:
                invoke((List) obj);
                return w6.C_2.a;
            case 6:
                invoke((Long) obj);
                return w6.C_2.a;
            default:
                E.j lazyColumn = (E.j) obj;
                K6.k_2.f(lazyColumn, "$this$LazyColumn");
                V_2 cards = (V_2) this.first;
                int size2 = ((List) cards.getValue()).size();
                StateUpdater keyFactory = new StateUpdater(cards, 3);
                CardItemContent cardItemContent = new CardItemContent((S) this.second, cards);
                g0.b_2 itemBlock = new g0.b_2(-1723458600, cardItemContent, true);
                // The item count is read once from the V_2 value at the moment this branch runs.
                lazyColumn.f(size2, keyFactory, E.r_2.p, itemBlock);
                return w6.C_2.a;
        }
    }

    private w6.C_2 invoke(M_2 placementScope) {
        K6.k_2.f(placementScope, "$this$layout");
        // The x offset comes from the captured scope as J(-6), and y is always 0.
        int offset = ((H_2) this.second).J(-6);
        M_2.d(placementScope, (N_2) this.first, offset, 0);
        return w6.C_2.a;
    }

    private w6.C_2 invoke(int page) {
        SlotCollector slotCollector = new SlotCollector((H.d_2) this.second, page, null);
        d8.A_2.v((i8.e_2) this.first, null, null, slotCollector, 3);
        return w6.C_2.a;
    }

    private w6.C_2 invoke(List entities) {
        // A null list does nothing. An empty list, or one with no FINISHED entries, still hands an
        // empty list to o.
        if (entities != null) {
            ArrayList bucketListItems = new ArrayList();
            for (BucketListEntity bucketListEntity : (Iterable<BucketListEntity>) entities) {
                // Each FINISHED entity becomes an adapter item built from the fragment's V(), the
                // entity and the fragment.
                if (bucketListEntity.status == BucketListStatus.FINISHED) {
                    BucketListFinishedFragment bucketListFinishedFragment = (BucketListFinishedFragment) this.second;
                    bucketListItems.add(new BucketListItemAdapterItem(bucketListFinishedFragment.V(), bucketListEntity, bucketListFinishedFragment));
                }
            }
            ((z5.c_2) this.first).o(bucketListItems);
        }
        return w6.C_2.a;
    }

    /**
     * Copies the captured entity with the given date as the third argument and null for the two
     * before it, then passes the copy to the view model's e.
     */
    private w6.C_2 invoke(Long date) {
        ((BucketListItemDetailsFragment) this.first).getViewModel().e(BucketListEntity.copy$default((BucketListEntity) this.second, null, null, date, 383));
        return w6.C_2.a;
    }
}
