/*
 * One ActivityResultContract whose behavior is selected by an int kind. It covers creating and
 * opening a zip document, launching IntentSender requests, picking images or videos, requesting
 * several permissions or one, launching a plain Intent, and capturing an image to a Uri.
 * createIntent, parseResult and getSynchronousResult each switch on the same kind. The object a
 * launch passes in and the result it gets back therefore both follow from that one value.
 * getSynchronousResult lets the permission kinds answer without launching when everything
 * requested is already granted.
 */
package app.couple;

import android.os.ext.SdkExtensions;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;



import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Kinds 0 to 7 have their own cases in createIntent and parseResult. Any other value falls to the
 * default image-capture path in both methods.
 */
public final class AppResultContract extends ActivityResultContract {
    public final int kind;

    public AppResultContract(int i) {
        this.kind = i;
    }

    /**
     * -1 is Activity.RESULT_OK. A different code gives null, false or an empty map, except for
     * kinds 2, 6 and 7, which wrap the raw code and intent in an ActivityResult.
     */
    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the Uri chosen for the new document.
                return resultCode == -1 && intent != null ? intent.getData() : null;
            case 1:
                // Kind 1 returns the whole result Intent rather than only its Uri.
                return resultCode == -1 ? intent : null;
            case 2:
                return new ActivityResult(resultCode, intent);
            case 3: {
                // Folding a non-OK result into a null intent lets one null check cover both
                // failures.
                if (resultCode != -1) {
                    intent = null;
                }
                if (intent == null) {
                    return null;
                }
                // A direct data Uri wins, and ClipData is read only when it is absent.
                Uri data = intent.getData();
                if (data != null) {
                    return data;
                }
                // The LinkedHashSet drops repeated Uris while keeping first-seen order, and only
                // the first element is returned. With ClipData items u1, u1, u2 the result is u1;
                // with no ClipData, or none with a Uri, the result is null.
                LinkedHashSet<Uri> res = new LinkedHashSet<>();
                Uri data2 = intent.getData();
                if (data2 != null) {
                    res.add(data2);
                }
                ClipData clipData = intent.getClipData();
                List uris;
                if (clipData != null || !res.isEmpty()) {
                    if (clipData != null) {
                        int i = 0;
                        int itemCount = clipData.getItemCount();
                        while (i < itemCount) {
                            Uri uri2 = clipData.getItemAt(i).getUri();
                            if (uri2 != null) {
                                res.add(uri2);
                            }
                            i++;
                        }
                    }
                    uris = new ArrayList<>(res);
                } else {
                    uris = CollectionsKt.emptyList();
                }
                return (Uri) CollectionsKt.firstOrNull(uris);
            }
            case 4: {
                Map permissions = MapsKt.emptyMap();
                // A non-OK result and missing extras both give an empty map.
                if (resultCode == -1 && intent != null) {
                    String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (intArrayExtra == null || stringArrayExtra == null) {
                        return permissions;
                    }
                    // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so an entry is
                    // true only when that permission was granted.
                    ArrayList results = new ArrayList(intArrayExtra.length);
                    for (int n : intArrayExtra) {
                        results.add(Boolean.valueOf(n == 0));
                    }
                    // zip pairs names with results by position and stops at the shorter list, and
                    // toMap keeps the last value for a repeated name. For example, names [A, B]
                    // with results [0, -1] give {A=true, B=false}.
                    permissions = MapsKt.toMap(CollectionsKt.zip(ArraysKt.filterNotNull(stringArrayExtra), results));
                }
                return permissions;
            }
            case 5: {
                if (intent == null || resultCode != -1) {
                    return false;
                }
                // The result becomes true as soon as any grant result equals 0. A missing array, a
                // non-OK code or a null intent gives false.
                int[] intArrayExtra2 = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                boolean z2 = false;
                if (intArrayExtra2 != null) {
                    int length = intArrayExtra2.length;
                    int i3 = 0;
                    while (true) {
                        if (i3 >= length) {
                            break;
                        } else if (intArrayExtra2[i3] == 0) {
                            z2 = true;
                            break;
                        } else {
                            i3++;
                        }
                    }
                }
                return Boolean.valueOf(z2);
            }
            case 6:
                return new ActivityResult(resultCode, intent);
            case 7:
                return new ActivityResult(resultCode, intent);
            default: {
                // For the default capture kind, success comes from the result code alone. The
                // image goes to the Uri passed as the output extra, not into the result intent.
                boolean z;
                if (resultCode == -1) {
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
        }
    }

    /**
     * arg must match the kind: a Number for 0 and 1, an IntentSenderRequest for 2 and 7, a
     * PickVisualMediaRequest for 3, a String[] for 4, a String for 5, an Intent for 6 and a Uri
     * otherwise. A mismatch fails with ClassCastException at the cast.
     */
    @Override
    public final Intent createIntent(Context context, Object arg) {
        switch (this.kind) {
            case 0: {
                ((Number) arg).intValue();
                Locale locale = Locale.getDefault();
                String format = new SimpleDateFormat("yyyyMMdd_HHmmss", locale).format(new Date());
                // The title is luvy_backup_, then the current date as yyyyMMdd, an underscore, the
                // 24-hour time as HHmmss, and .zip. It is formatted with the default locale.
                String fileName = "luvy_backup_" + format.toString() + ".zip";
                Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("application/zip");
                intent.putExtra("android.intent.extra.TITLE", fileName);
                return intent;
            }
            case 1:
                ((Number) arg).intValue();
                // Kind 1 restricts the pick to openable zip documents, the same type kind 0
                // creates.
                return new Intent("android.intent.action.OPEN_DOCUMENT").addCategory("android.intent.category.OPENABLE").setType("application/zip").addFlags(64).addFlags(1);
            case 2: {
                IntentSenderRequest intentSenderRequest = (IntentSenderRequest) arg;
                Intent addFlags = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent fillInIntent = intentSenderRequest.getFillInIntent();
                if (fillInIntent != null) {
                    // An activity options bundle carried in the fill-in intent is copied onto the
                    // outer intent and removed from the fill-in intent.
                    Bundle bundleExtra = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (bundleExtra != null) {
                        addFlags.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra);
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // When the fragment marker extra is set, the request is rebuilt with a
                        // null fill-in intent, keeping its IntentSender and both flag values.
                        if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender intentSender = intentSenderRequest.getIntentSender();
                            int flagsValues = intentSenderRequest.getFlagsValues();
                            int flagsMask = intentSenderRequest.getFlagsMask();
                            intentSenderRequest = new IntentSenderRequest(intentSender, null, flagsMask, flagsValues);
                        }
                    }
                }
                // The request, rebuilt or not, travels as an extra on the fixed
                // INTENT_SENDER_REQUEST action. Kind 7 builds the same kind of intent without the
                // options handling.
                addFlags.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", intentSenderRequest);
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + addFlags);
                }
                return addFlags;
            }
            case 3: {
                PickVisualMediaRequest pickVisualMediaRequest = (PickVisualMediaRequest) arg;
                int sdk = Build.VERSION.SDK_INT;
                boolean isPhotoPickerAvailable = false;
                // The PICK_IMAGES action is used on SDK 33+, or on SDK 30+ when the R extension level is at least
                // 2.
                if (sdk >= 33 || (sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)) {
                    isPhotoPickerAvailable = true;
                }
                // There are three tiers: the platform photo picker, then a fallback picker
                // activity from getSystemFallbackPicker, then a generic OPEN_DOCUMENT.
                Intent intent;
                if (isPhotoPickerAvailable) {
                    intent = new Intent("android.provider.action.PICK_IMAGES");
                    intent.setType(ActivityResultContracts.PickVisualMedia.Companion.getVisualMimeType$activity_release(pickVisualMediaRequest.getMediaType()));
                    intent.putExtra("android.provider.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                } else if (ActivityResultContracts.PickVisualMedia.Companion.getSystemFallbackPicker$activity_release(context) != null) {
                    ResolveInfo resolveActivity = ActivityResultContracts.PickVisualMedia.Companion.getSystemFallbackPicker$activity_release(context);
                    // The fallback picker is looked up a second time, and this check covers that second
                    // result.
                    if (resolveActivity == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    ActivityInfo info = resolveActivity.activityInfo;
                    intent = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
                    // The fallback picker is targeted explicitly by its package and activity class
                    // name.
                    intent.setClassName(info.applicationInfo.packageName, info.name);
                    intent.setType(ActivityResultContracts.PickVisualMedia.Companion.getVisualMimeType$activity_release(pickVisualMediaRequest.getMediaType()));
                    intent.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                } else {
                    intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.setType(ActivityResultContracts.PickVisualMedia.Companion.getVisualMimeType$activity_release(pickVisualMediaRequest.getMediaType()));
                    // When getVisualMimeType yields no single type, the intent accepts any type
                    // and narrows it through MIME_TYPES to images and videos.
                    if (intent.getType() == null) {
                        intent.setType("*/*");
                        intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
                    }
                }
                return intent;
            }
            case 4: {
                String[] input = (String[]) arg;
                // parseResult for kind 4 reads the names and grant results back from the returned
                // intent under the same extra keys.
                Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
                return putExtra;
            }
            case 5: {
                // A single permission is wrapped in a one-element array, so it uses the same
                // action and extra as kind 4.
                String[] strArr = new String[1];
                String str2 = (String) arg;
                strArr[0] = str2;
                String[] input2 = strArr;
                Intent putExtra2 = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input2);
                return putExtra2;
            }
            case 6: {
                Intent input3 = (Intent) arg;
                // Kind 6 launches the given intent unchanged.
                return input3;
            }
            case 7: {
                IntentSenderRequest intentSenderRequest2 = (IntentSenderRequest) arg;
                Intent putExtra3 = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", intentSenderRequest2);
                return putExtra3;
            }
            default: {
                Uri input4 = (Uri) arg;
                // The default kind starts camera capture, with the target Uri under the output
                // extra.
                Intent putExtra4 = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", input4);
                return putExtra4;
            }
        }
    }

    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object arg) {
        switch (this.kind) {
            // Kinds 3 and 8 always launch.
            case 3:
                return null;
            case 4: {
                String[] input = (String[]) arg;
                // An empty permission array resolves at once with an empty map, without any checks.
                if (input.length == 0) {
                    return new ActivityResultContract.SynchronousResult(MapsKt.emptyMap());
                }
                for (String it : input) {
                    // Any single permission whose checkSelfPermission is not 0 makes the whole request
                    // return null.
                    if (ContextCompat.checkSelfPermission(context, it) != 0) {
                        return null;
                    }
                }
                // The capacity comes from MapsKt.mapCapacity for input.length entries and is
                // raised to at least 16.
                int mapCapacity = MapsKt.mapCapacity(input.length);
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                int length = input.length;
                int i = 0;
                while (i < length) {
                    String element = input[i];
                    i++;
                    // Every permission was already granted to reach this point, so each maps to
                    // TRUE, and a repeated name keeps one entry.
                    linkedHashMap.put(element, Boolean.TRUE);
                }
                return new ActivityResultContract.SynchronousResult(linkedHashMap);
            }
            case 5: {
                String input2 = (String) arg;
                // An already-granted permission answers TRUE at once; otherwise null lets the
                // request launch.
                if (ContextCompat.checkSelfPermission(context, input2) == 0) {
                    return new ActivityResultContract.SynchronousResult(Boolean.TRUE);
                }
                return null;
            }
            case 8:
                return null;
            default:
                // The remaining kinds use the base class behavior.
                return super.getSynchronousResult(context, arg);
        }
    }
}
