package app.di;

import android.content.Intent;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;

import billing.premium.PremiumProduct;
import xyz.ixretra.MainActivity;
import xyz.ixretra.R;

/**
 * kind selects the behaviour. 0 shows a toast for the backup result. 1 shows a toast for saving to
 * downloads. 2 handles the import result. 3 and any other value turn a Purchase into bullet lines.
 */
public final class PurchaseToastCallback implements J6.k_2 {
    public final int kind;
    public final MainActivity activity;

    public PurchaseToastCallback(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object o(Object obj) {
        int i;
        switch (this.kind) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    i = R.string.backup_success;
                } else {
                    i = R.string.backup_failed;
                }
                MainActivity mainActivity = this.activity;
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(mainActivity, mainActivity.getString(i), 0).show();
                return w6.C_2.a;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    i = R.string.backup_saved_to_downloads;
                } else {
                    i = R.string.backup_failed;
                }
                MainActivity mainActivity2 = this.activity;
                Toast.makeText(mainActivity2, mainActivity2.getString(i), 0).show();
                return w6.C_2.a;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MainActivity mainActivity3 = this.activity;
                // A failed import only shows a toast. A successful one calls M6.a_2.y0 and then
                // restarts the task from the current intent's component.
                if (!booleanValue) {
                    Toast.makeText(mainActivity3, mainActivity3.getString(R.string.backup_import_failed), 0).show();
                } else {
                    M6.a_2.y0(mainActivity3);
                    Intent intent = mainActivity3.getIntent();
                    mainActivity3.startActivity(Intent.makeRestartActivityTask(intent != null ? intent.getComponent() : null));
                }
                return w6.C_2.a;
            case 3:
                // SKUs with no matching PremiumProduct are skipped. Each known SKU adds one line
                // of "• " plus its title. For example, two known SKUs and one unknown SKU give two
                // lines joined by "\n".
                ArrayList skus = ((Purchase) obj).a();
                ArrayList arrayList = new ArrayList();
                for (String sku : (ArrayList<String>) skus) {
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
                    String line = product != null ? c.b_2.J("\u2022 ", this.activity.getString(product.titleRes)) : null;
                    if (line != null) {
                        arrayList.add(line);
                    }
                }
                return x6.n_2.b0(arrayList, "\n", null, null, null, 62);
            // The default case repeats case 3, so every kind outside 0 to 2 formats purchases.
            default:
                ArrayList skus2 = ((Purchase) obj).a();
                ArrayList arrayList2 = new ArrayList();
                for (String sku2 : (ArrayList<String>) skus2) {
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
                    String line2 = product2 != null ? c.b_2.J("\u2022 ", this.activity.getString(product2.titleRes)) : null;
                    if (line2 != null) {
                        arrayList2.add(line2);
                    }
                }
                return x6.n_2.b0(arrayList2, "\n", null, null, null, 62);
        }
    }
}
