/*
 * A single Function1 whose branch is fixed by the kind given to the constructor. Kinds 0 and 1
 * show a short toast for a Boolean backup result. Kind 2 shows a failure toast or restarts the
 * task for a Boolean import result. Kind 3 and any other value turn a Purchase into a bulleted
 * list of product titles. The toast branches return Unit, and the list branches return the joined
 * String.
 */
package app.di;

import android.content.Intent;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.core.app.ActivityCompat;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import billing.premium.PremiumProduct;
import xyz.ixretra.MainActivity;
import xyz.ixretra.R;

public final class PurchaseToastCallback implements Function1 {
    /**
     * Values outside 0 to 3 fall to default, which behaves exactly like 3.
     */
    public final int kind;
    public final MainActivity activity;

    public PurchaseToastCallback(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        switch (this.kind) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    i = R.string.backup_success;
                } else {
                    i = R.string.backup_failed;
                }
                MainActivity mainActivity = this.activity;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(mainActivity, mainActivity.getString(i), 0).show();
                return Unit.INSTANCE;
            case 1:
                // Kind 1 differs from kind 0 only in the success text; both show backup_failed on
                // false.
                if (((Boolean) obj).booleanValue()) {
                    i = R.string.backup_saved_to_downloads;
                } else {
                    i = R.string.backup_failed;
                }
                MainActivity mainActivity2 = this.activity;
                Toast.makeText(mainActivity2, mainActivity2.getString(i), 0).show();
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MainActivity mainActivity3 = this.activity;
                // A failed import only shows a toast. A successful one finishes the task's activities and then
                // restarts the task from the current intent's component.
                if (!booleanValue) {
                    Toast.makeText(mainActivity3, mainActivity3.getString(R.string.backup_import_failed), 0).show();
                } else {
                    ActivityCompat.finishAffinity(mainActivity3);
                    Intent intent = mainActivity3.getIntent();
                    // makeRestartActivityTask builds an intent that clears the task and starts the
                    // given component as its new root.
                    mainActivity3.startActivity(Intent.makeRestartActivityTask(intent != null ? intent.getComponent() : null));
                }
                return Unit.INSTANCE;
            case 3:
                // Each product id is matched to the first PremiumProduct in PremiumProduct.all
                // with an equal sku. Ids with no match are dropped rather than shown.
                List skus = ((Purchase) obj).getProducts();
                ArrayList arrayList = new ArrayList();
                for (String sku : (List<String>) skus) {
                    Iterator it = PremiumProduct.all.iterator();
                    Object found;
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (((PremiumProduct) next).sku.equals(sku)) {
                                found = next;
                                break;
                            }
                        } else {
                            found = null;
                            break;
                        }
                    }
                    PremiumProduct product = (PremiumProduct) found;
                    // Example: a purchase with two ids, of which only one matches, gives a single
                    // bullet line with that product's title.
                    String line = product != null ? ("\u2022 " + this.activity.getString(product.titleRes)) : null;
                    if (line != null) {
                        arrayList.add(line);
                    }
                }
                // Joined by newlines with no prefix or postfix. Limit -1 means no truncation, so
                // the ... marker never appears. If no ids match, the result is an empty string.
                return CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null);
            default:
                // Same lookup and join as kind 3.
                List skus2 = ((Purchase) obj).getProducts();
                ArrayList arrayList2 = new ArrayList();
                for (String sku2 : (List<String>) skus2) {
                    Iterator it2 = PremiumProduct.all.iterator();
                    Object found2;
                    while (true) {
                        if (it2.hasNext()) {
                            Object next2 = it2.next();
                            if (((PremiumProduct) next2).sku.equals(sku2)) {
                                found2 = next2;
                                break;
                            }
                        } else {
                            found2 = null;
                            break;
                        }
                    }
                    PremiumProduct product2 = (PremiumProduct) found2;
                    String line2 = product2 != null ? ("\u2022 " + this.activity.getString(product2.titleRes)) : null;
                    if (line2 != null) {
                        arrayList2.add(line2);
                    }
                }
                return CollectionsKt.joinToString(arrayList2, "\n", "", "", -1, "...", null);
        }
    }
}
