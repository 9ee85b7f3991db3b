/*
 * Packs many small deferred actions into one class: the constructor stores a kind number and a
 * target, and e() switches on the kind to decide what to do with the target. Most kinds either
 * return the target cast to a fragment type or call e() on another lambda and cast the result to
 * q0_2. Others check a popup's state, build a SQLiteOpenHelper, format end-of-input messages, call
 * dismiss() or e() on a field, read fragment arguments, or run a node search. Each kind must be
 * paired with a target of the matching type, or the cast throws ClassCastException.
 */
package app.ui.popup;

import J6.a_2;

import K6.m_2;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.q0_2;

import d8.y_2;

import java.io.File;

import w6.C_2;

import xyz.ixretra.ui.bucket_list.BucketListSelectionFragment;
import xyz.ixretra.ui.cards.CardsFragment;
import xyz.ixretra.ui.cards.ReorderCardsBottomSheet;
import xyz.ixretra.ui.premium.PremiumFragment;
import xyz.ixretra.ui.settings.ManageSpecialDaysFragment;
import xyz.ixretra.ui.settings.NameSelectionFragment;
import xyz.ixretra.ui.settings.SettingsFragment;
import xyz.ixretra.ui.settings.WebViewFragment;

import ui.scroll.K_2;

import app.bucketlist.BucketListAddEditItemViewModelLambda;
import app.cards.AddEditCardsArgumentsGetter;
import app.cards.BaseCardFragment;
import app.cards.ThemeSelectionArgumentsGetter;
import app.specialday.nav.SpecialDaySheetArgumentsProvider;
import app.switchmap.QuestionItemsContent;

public final class SwitchLambda extends m_2 implements a_2 {
    /**
     * Values 0 to 28 have their own case; any other value, including a negative one, runs the
     * default search.
     */
    public final int kind;
    public final Object target;

    public SwitchLambda(final int kind, final Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object e() {
        switch (kind) {
            case 0: {
                final PopupLayout popup = (PopupLayout) target;
                final I0.p_2 coordinates = PopupLayout.getParentCoordinates(popup);
                // A missing parent, or one whose F() returns false, counts as detached, and the
                // result is false without reading the content size.
                final boolean detached = coordinates == null || !coordinates.F();
                if (!detached) {
                    // An attached popup yields true only when the content size getter returns
                    // non-null.
                    return popup.getPopupContentSize_bOM6tXw() != null;
                }
                return false;
            }
            case 1:
                return (q0_2) ((BucketListAddEditItemViewModelLambda) target).e();
            case 2:
                return (BucketListSelectionFragment) target;
            case 3: {
                // Chains to another SwitchLambda; this fails with ClassCastException unless its
                // result is a q0_2 or null. Kinds 7, 9, 11, 18, 20, 22 and 24 use the same
                // pattern.
                return (q0_2) ((SwitchLambda) target).e();
            }
            case 4:
                return ((QuestionItemsContent) target).b();
            case 5:
                return (q0_2) ((AddEditCardsArgumentsGetter) target).e();
            case 6:
                return (BaseCardFragment) target;
            case 7: {
                return (q0_2) ((SwitchLambda) target).e();
            }
            case 8:
                return (CardsFragment) target;
            case 9: {
                return (q0_2) ((SwitchLambda) target).e();
            }
            case 10:
                return (ReorderCardsBottomSheet) target;
            case 11: {
                return (q0_2) ((SwitchLambda) target).e();
            }
            case 12:
                return (q0_2) ((ThemeSelectionArgumentsGetter) target).e();
            case 13:
                // On API 23+ the database may be placed in the no-backup directory.
                final SQLiteOpenHelper helper;
                // The no-backup location needs both a non-null name and flag p; for example, with
                // p false the else branch runs even when a name is set.
                if (Build.VERSION.SDK_INT >= 23 && ((r2.g_2) target).n != null && ((r2.g_2) target).p) {
                    final File file = new File(((r2.g_2) target).m.getNoBackupFilesDir(), ((r2.g_2) target).n);
                    final r2.c_2 holder = new r2.c_2();
                    final F.w_2 callback = ((r2.g_2) target).o;
                    final boolean flag = ((r2.g_2) target).q;
                    final Context context = ((r2.g_2) target).m;
                    final String absolutePath = file.getAbsolutePath();
                    helper = new r2.f_2(context, absolutePath, holder, callback, flag);
                } else {
                    final Context context = ((r2.g_2) target).m;
                    final String name = ((r2.g_2) target).n;
                    helper = new r2.f_2(context, name, new r2.c_2(), ((r2.g_2) target).o, ((r2.g_2) target).q);
                }
                // Write-ahead logging is set from field s on both paths before the helper is
                // returned.
                helper.setWriteAheadLoggingEnabled(((r2.g_2) target).s);
                return helper;
            case 14:
                // Kinds 14 and 15 return the message text rather than throwing, so the caller
                // decides whether to raise it.
                return "Unexpected end of input: yet to parse " + ((r8.i_2) target).b();
            case 15:
                return L0.h0_2.n(new StringBuilder("Unexpected end of input: yet to parse '"), ((r8.s_2) target).a, '\'');
            case 16: {
                ((i.j) ((T2.c_2) target).n).dismiss();
                return C_2.a;
            }
            case 17:
                return (PremiumFragment) target;
            case 18: {
                return (q0_2) ((SwitchLambda) target).e();
            }
            case 19:
                return (ManageSpecialDaysFragment) target;
            case 20: {
                return (q0_2) ((SwitchLambda) target).e();
            }
            case 21:
                return (NameSelectionFragment) target;
            case 22: {
                return (q0_2) ((SwitchLambda) target).e();
            }
            case 23:
                return (SettingsFragment) target;
            case 24: {
                return (q0_2) ((SwitchLambda) target).e();
            }
            case 25:
                return (q0_2) ((SpecialDaySheetArgumentsProvider) target).e();
            case 26: {
                final WebViewFragment obj = (WebViewFragment) target;
                final Bundle r = obj.r;
                // A null bundle never reaches the caller; it becomes an IllegalStateException that
                // names the fragment.
                if (r != null) {
                    return r;
                }
                throw new IllegalStateException("Fragment " + obj + " has null arguments");
            }
            case 27:
                return x.e_2.n(((y_2) target).a());
            case 28:
                ((y.j) target).G.e();
                return true;
            default: {
                // Looks for the first node of kind 0x400 among the node's delegates, then among its
                // children, and returns the result of handling that node.
                final l0.p_2 node = (K_2) target;
                // Phase one starts at node.m and follows delegates only; phase two begins once
                // current becomes null and scans the child tree.
                l0.p_2 current = node.m;
                // Holds extra delegate matches when a K0.m_2 has more than one. It is created only
                // when needed, so a single match never allocates it.
                a0.e_2 pending = null;
                boolean handled = false;
                while (true) {
                    final q0.h_2 direction = q0.h_2.s;
                    if (current == null) {
                        final l0.p_2 self = node.m;
                        // Phase two requires node.m to have y_3 set; otherwise the search throws
                        // instead of returning false.
                        if (!self.y_3) {
                            throw new IllegalStateException("visitChildren called on an unattached node");
                        }
                        final a0.e_2 branches = new a0.e_2(new l0.p_2[16]);
                        final l0.p_2 child = self.r;
                        // A node without an r child is passed to K0.f_2.b together with the stack;
                        // otherwise that child is pushed as the first entry.
                        if (child == null) {
                            K0.f_2.b(branches, self);
                        } else {
                            branches.c(child);
                        }
                        search:
                        while (branches.m()) {
                            l0.p_2 entry = (l0.p_2) branches.o(branches.o - 1);
                            // An entry whose p mask lacks bit 0x400 is not inspected itself; it
                            // goes to K0.f_2.b with the stack, and the loop moves on.
                            if ((entry.p & 0x400) == 0) {
                                K0.f_2.b(branches, entry);
                                continue;
                            }
                            // Walks the r chain to the first link whose own o mask has bit 0x400;
                            // the break after that link is processed means later matching links in
                            // the same chain are never examined.
                            for (; entry != null; entry = entry.r) {
                                if ((entry.o & 0x400) != 0) {
                                    a0.e_2 nested = null;
                                    while (entry != null) {
                                        if (entry instanceof q0.r_2) {
                                            final q0.r_2 focusNode = (q0.r_2) entry;
                                            // A q0.r_2 found here ends both loops through the
                                            // labelled break: B is called when w0().a is set,
                                            // otherwise i with 7 and the fixed direction.
                                            if (focusNode.w0().a) {
                                                handled = q0.d_2.B(focusNode);
                                                break search;
                                            }
                                            handled = q0.d_2.i(focusNode, 7, direction);
                                            break search;
                                        }
                                        if ((entry.o & 0x400) != 0 && entry instanceof K0.m_2) {
                                            l0.p_2 delegate = ((K0.m_2) entry).A_3;
                                            int matches = 0;
                                            for (; delegate != null; delegate = delegate.r) {
                                                if ((delegate.o & 0x400) != 0) {
                                                    // Same expansion as in phase one, but with its own
                                                    // nested stack, kept apart from pending.
                                                    if (++matches == 1) {
                                                        entry = delegate;
                                                    } else {
                                                        if (nested == null) {
                                                            nested = new a0.e_2(new l0.p_2[16]);
                                                        }
                                                        if (entry != null) {
                                                            nested.c(entry);
                                                            entry = null;
                                                        }
                                                        nested.c(delegate);
                                                    }
                                                }
                                            }
                                            // With exactly one matching delegate the walk
                                            // continues on it directly; with zero or several, the
                                            // next entry comes from K0.f_2.f(nested).
                                            if (matches == 1) {
                                                continue;
                                            }
                                        }
                                        entry = K0.f_2.f(nested);
                                    }
                                    break;
                                }
                            }
                        }
                        break;
                    }
                    // The first q0.r_2 reached on the delegate path decides the result, and
                    // children are then never visited.
                    if (current instanceof q0.r_2) {
                        final q0.r_2 focusNode = (q0.r_2) current;
                        handled = focusNode.w0().a ? q0.d_2.B(focusNode) : q0.d_2.i(focusNode, 7, direction);
                        break;
                    }
                    if ((current.o & 0x400) != 0 && current instanceof K0.m_2) {
                        int matches = 0;
                        for (l0.p_2 delegate = ((K0.m_2) current).A_3; delegate != null; delegate = delegate.r) {
                            if ((delegate.o & 0x400) != 0) {
                                // Example: delegates d1, d2, d3 where only d1 and d3 have bit
                                // 0x400. d1 becomes current; at d3, pending is created, d1 is
                                // pushed, current is cleared and d3 is pushed, so pending holds d1
                                // then d3.
                                if (++matches == 1) {
                                    current = delegate;
                                } else {
                                    if (pending == null) {
                                        pending = new a0.e_2(new l0.p_2[16]);
                                    }
                                    if (current != null) {
                                        pending.c(current);
                                        current = null;
                                    }
                                    pending.c(delegate);
                                }
                            }
                        }
                        if (matches == 1) {
                            continue;
                        }
                    }
                    // Reached when current is not a K0.m_2 with bit 0x400, or when its delegates
                    // gave zero or several matches; the next node then comes from pending.
                    current = K0.f_2.f(pending);
                }
                // False when neither phase reached a q0.r_2 node.
                return handled;
            }
        }
    }
}
