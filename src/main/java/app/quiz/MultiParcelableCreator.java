package app.quiz;

import android.accounts.Account;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import app.cards.CardKind;
import app.onboarding.model.SpecialDayType;
import app.receiver.ReceiverInterface;
import app.receiver.ReceiverProxy;
import app.receiver.ReceiverStub;
import app.util.DigitValues;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zzk;

import de.datlag.mimemagic.MimeData;

import java.util.ArrayList;

import xyz.ixretra.data.db.entity.Card;
import xyz.ixretra.data.db.entity.CardWithTimelineEvent;
import xyz.ixretra.data.db.entity.MilestoneText;
import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.ui.tests.data.ChartAxes;
import xyz.ixretra.ui.tests.data.ObneNor;
import xyz.ixretra.ui.tests.data.Quadrant;
import xyz.ixretra.ui.tests.data.Question;
import xyz.ixretra.ui.tests.data.ResultText;

// One creator shared by many parcelable types; kind selects which type is read.
public final class MultiParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public MultiParcelableCreator(final int kind) {
        this.kind = kind;
    }

    public static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int n) {
        int headerStart = DigitValues.beginSection(parcel, 20293);
        DigitValues.writeHeader(parcel, 1, 4);
        parcel.writeInt(getServiceRequest.m);
        DigitValues.writeHeader(parcel, 2, 4);
        parcel.writeInt(getServiceRequest.n);
        DigitValues.writeHeader(parcel, 3, 4);
        parcel.writeInt(getServiceRequest.o);
        DigitValues.writeString(parcel, 4, getServiceRequest.p);
        Object q = getServiceRequest.q;
        if (q != null) {
            int binderStart = DigitValues.beginSection(parcel, 5);
            parcel.writeStrongBinder((IBinder) q);
            DigitValues.endSection(parcel, binderStart);
        }
        DigitValues.writeTypedArray(parcel, 6, getServiceRequest.r, n);
        q = getServiceRequest.s;
        if (q != null) {
            int bundleStart = DigitValues.beginSection(parcel, 7);
            parcel.writeBundle((Bundle) q);
            DigitValues.endSection(parcel, bundleStart);
        }
        DigitValues.writeParcelable(parcel, 8, getServiceRequest.t, n);
        DigitValues.writeTypedArray(parcel, 10, getServiceRequest.u, n);
        DigitValues.writeTypedArray(parcel, 11, getServiceRequest.v, n);
        DigitValues.writeHeader(parcel, 12, 4);
        parcel.writeInt(getServiceRequest.w ? 1 : 0);
        DigitValues.writeHeader(parcel, 13, 4);
        parcel.writeInt(getServiceRequest.x);
        n = (getServiceRequest.y ? 1 : 0);
        DigitValues.writeHeader(parcel, 14, 4);
        parcel.writeInt(n);
        DigitValues.writeString(parcel, 15, getServiceRequest.z);
        DigitValues.endSection(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (this.kind) {
            case 0: {
                K6.k_2.f(parcel, "parcel");
                return new ChartAxes(parcel.createStringArrayList(), parcel.createStringArrayList());
            }
            case 1: {
                K6.k_2.f(parcel, "parcel");
                final int firstInt = parcel.readInt();
                final String firstText = parcel.readString();
                final int secondInt = parcel.readInt();
                final TestType testType = TestType.valueOf(parcel.readString());
                final boolean flag = parcel.readInt() != 0;
                final ChartAxes chartAxes = (ChartAxes)((parcel.readInt() == 0) ? null : ChartAxes.CREATOR.createFromParcel(parcel));
                final ArrayList stringArrayList = parcel.createStringArrayList();
                final String secondText = parcel.readString();
                final String thirdText = parcel.readString();
                final int thirdInt = parcel.readInt();
                final int questionCount = parcel.readInt();
                final ArrayList questions = new ArrayList(questionCount);
                int i = 0;
                while (i != questionCount) {
                    questions.add(Question.CREATOR.createFromParcel(parcel));
                    ++i;
                }
                final int resultCount = parcel.readInt();
                final ArrayList results = new ArrayList(resultCount);
                for (int j = 0; j != resultCount; ++j) {
                    results.add(ResultText.CREATOR.createFromParcel(parcel));
                }
                ArrayList optionalResults;
                if (parcel.readInt() != 0) {
                    final int optionalCount = parcel.readInt();
                    final ArrayList readResults = new ArrayList(optionalCount);
                    int k = 0;
                    optionalResults = readResults;
                    while (k != optionalCount) {
                        readResults.add(ResultText.CREATOR.createFromParcel(parcel));
                        ++k;
                    }
                }
                else {
                    optionalResults = null;
                }
                return new ObneNor(firstInt, firstText, secondInt, testType, flag, chartAxes, stringArrayList, secondText, thirdText, thirdInt, questions, results, optionalResults);
            }
            case 2: {
                K6.k_2.f(parcel, "parcel");
                return new Quadrant(parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 3: {
                K6.k_2.f(parcel, "parcel");
                final String firstText = parcel.readString();
                final String secondText = parcel.readString();
                final ArrayList firstList = parcel.createStringArrayList();
                final ArrayList secondList = parcel.createStringArrayList();
                ArrayList<ArrayList<Object>> nestedLists;
                if (parcel.readInt() != 0) {
                    final int outerCount = parcel.readInt();
                    nestedLists = new ArrayList<ArrayList<Object>>(outerCount);
                    for (int l = 0; l != outerCount; ++l) {
                        final int innerCount = parcel.readInt();
                        final ArrayList inner = new ArrayList(innerCount);
                        for (int n = 0; n != innerCount; ++n) {
                            inner.add(parcel.readInt());
                        }
                        nestedLists.add(inner);
                    }
                }
                else {
                    nestedLists = null;
                }
                return new Question(firstText, secondText, firstList, secondList, nestedLists, parcel.readInt());
            }
            case 4: {
                K6.k_2.f(parcel, "parcel");
                return new ResultText(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 5: {
                final int end = com.bumptech.glide.d_2.p0(parcel);
                int field1 = 0;
                PendingIntent pendingIntent = null;
                String field4 = null;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    com.bumptech.glide.d_2.h0(parcel, header);
                                }
                                else {
                                    field4 = com.bumptech.glide.d_2.t(parcel, header);
                                }
                            }
                            else {
                                pendingIntent = (PendingIntent)com.bumptech.glide.d_2.r(parcel, header, (Parcelable.Creator)PendingIntent.CREATOR);
                            }
                        }
                        else {
                            field2 = com.bumptech.glide.d_2.c0(parcel, header);
                        }
                    }
                    else {
                        field1 = com.bumptech.glide.d_2.c0(parcel, header);
                    }
                }
                com.bumptech.glide.d_2.v(parcel, end);
                return new ConnectionResult(field1, field2, pendingIntent, field4);
            }
            case 6: {
                final int end = com.bumptech.glide.d_2.p0(parcel);
                String field1 = null;
                long field3 = -1L;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                com.bumptech.glide.d_2.h0(parcel, header);
                            }
                            else {
                                com.bumptech.glide.d_2.q0(parcel, header, 8);
                                field3 = parcel.readLong();
                            }
                        }
                        else {
                            field2 = com.bumptech.glide.d_2.c0(parcel, header);
                        }
                    }
                    else {
                        field1 = com.bumptech.glide.d_2.t(parcel, header);
                    }
                }
                com.bumptech.glide.d_2.v(parcel, end);
                return new Feature(field2, field3, field1);
            }
            case 7: {
                K6.k_2.f(parcel, "in");
                return new MimeData(parcel.readString(), (char)parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            }
            case 8: {
                final int end = com.bumptech.glide.d_2.p0(parcel);
                int field1 = 0;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            com.bumptech.glide.d_2.h0(parcel, header);
                        }
                        else {
                            field2 = com.bumptech.glide.d_2.t(parcel, header);
                        }
                    }
                    else {
                        field1 = com.bumptech.glide.d_2.c0(parcel, header);
                    }
                }
                com.bumptech.glide.d_2.v(parcel, end);
                return new Scope(field2, field1);
            }
            case 9: {
                final int end = com.bumptech.glide.d_2.p0(parcel);
                ConnectionResult connectionResult = null;
                PendingIntent pendingIntent = null;
                String field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    com.bumptech.glide.d_2.h0(parcel, header);
                                }
                                else {
                                    connectionResult = (ConnectionResult)com.bumptech.glide.d_2.r(parcel, header, ConnectionResult.CREATOR);
                                }
                            }
                            else {
                                pendingIntent = (PendingIntent)com.bumptech.glide.d_2.r(parcel, header, (Parcelable.Creator)PendingIntent.CREATOR);
                            }
                        }
                        else {
                            field2 = com.bumptech.glide.d_2.t(parcel, header);
                        }
                    }
                    else {
                        field1 = com.bumptech.glide.d_2.c0(parcel, header);
                    }
                }
                com.bumptech.glide.d_2.v(parcel, end);
                return new Status(field1, field2, pendingIntent, connectionResult);
            }
            case 10: {
                final int end = com.bumptech.glide.d_2.p0(parcel);
                int field1 = 0;
                ArrayList invocations = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            com.bumptech.glide.d_2.h0(parcel, header);
                        }
                        else {
                            final Parcelable.Creator<MethodInvocation> creator = MethodInvocation.CREATOR;
                            final int size = com.bumptech.glide.d_2.d0(parcel, header);
                            final int start = parcel.dataPosition();
                            if (size == 0) {
                                invocations = null;
                                continue;
                            }
                            invocations = parcel.createTypedArrayList((Parcelable.Creator)creator);
                            parcel.setDataPosition(start + size);
                        }
                    }
                    else {
                        field1 = com.bumptech.glide.d_2.c0(parcel, header);
                    }
                }
                com.bumptech.glide.d_2.v(parcel, end);
                return new TelemetryData(field1, invocations);
            }
            case 11: {
                final int end = com.bumptech.glide.d_2.p0(parcel);
                int field9 = -1;
                long field4 = 0L;
                long field5 = 0L;
                String field6 = null;
                String field7 = null;
                int field8 = 0;
                int field3 = 0;
                int field2 = 0;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            com.bumptech.glide.d_2.h0(parcel, header);
                            continue;
                        }
                        case 9: {
                            field9 = com.bumptech.glide.d_2.c0(parcel, header);
                            continue;
                        }
                        case 8: {
                            field8 = com.bumptech.glide.d_2.c0(parcel, header);
                            continue;
                        }
                        case 7: {
                            field7 = com.bumptech.glide.d_2.t(parcel, header);
                            continue;
                        }
                        case 6: {
                            field6 = com.bumptech.glide.d_2.t(parcel, header);
                            continue;
                        }
                        case 5: {
                            com.bumptech.glide.d_2.q0(parcel, header, 8);
                            field5 = parcel.readLong();
                            continue;
                        }
                        case 4: {
                            com.bumptech.glide.d_2.q0(parcel, header, 8);
                            field4 = parcel.readLong();
                            continue;
                        }
                        case 3: {
                            field3 = com.bumptech.glide.d_2.c0(parcel, header);
                            continue;
                        }
                        case 2: {
                            field2 = com.bumptech.glide.d_2.c0(parcel, header);
                            continue;
                        }
                        case 1: {
                            field1 = com.bumptech.glide.d_2.c0(parcel, header);
                            continue;
                        }
                    }
                }
                com.bumptech.glide.d_2.v(parcel, end);
                return new MethodInvocation(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            case 12: {
                final int end = com.bumptech.glide.d_2.p0(parcel);
                int field1 = 0;
                boolean field2 = false;
                boolean field3 = false;
                int field4 = 0;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    if (fieldId != '\u0005') {
                                        com.bumptech.glide.d_2.h0(parcel, header);
                                    }
                                    else {
                                        field5 = com.bumptech.glide.d_2.c0(parcel, header);
                                    }
                                }
                                else {
                                    field4 = com.bumptech.glide.d_2.c0(parcel, header);
                                }
                            }
                            else {
                                field3 = com.bumptech.glide.d_2.b0(parcel, header);
                            }
                        }
                        else {
                            field2 = com.bumptech.glide.d_2.b0(parcel, header);
                        }
                    }
                    else {
                        field1 = com.bumptech.glide.d_2.c0(parcel, header);
                    }
                }
                com.bumptech.glide.d_2.v(parcel, end);
                return new RootTelemetryConfiguration(field1, field2, field3, field4, field5);
            }
            case 13: {
                final int end = com.bumptech.glide.d_2.p0(parcel);
                int field3 = 0;
                Bundle bundle = null;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                Feature[] features = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    com.bumptech.glide.d_2.h0(parcel, header);
                                }
                                else {
                                    connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration)com.bumptech.glide.d_2.r(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                                }
                            }
                            else {
                                field3 = com.bumptech.glide.d_2.c0(parcel, header);
                            }
                        }
                        else {
                            features = (Feature[])com.bumptech.glide.d_2.u(parcel, header, (Parcelable.Creator)Feature.CREATOR);
                        }
                    }
                    else {
                        final int size = com.bumptech.glide.d_2.d0(parcel, header);
                        final int start = parcel.dataPosition();
                        if (size == 0) {
                            bundle = null;
                            continue;
                        }
                        bundle = parcel.readBundle();
                        parcel.setDataPosition(start + size);
                    }
                }
                com.bumptech.glide.d_2.v(parcel, end);
                final zzk instance = new zzk();
                instance.m = bundle;
                instance.n = features;
                instance.o = field3;
                instance.p = connectionTelemetryConfiguration;
                return instance;
            }
            case 14: {
                final int end = com.bumptech.glide.d_2.p0(parcel);
                int field5 = 0;
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                int[] field4 = null;
                int[] field6 = null;
                boolean field2 = false;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            com.bumptech.glide.d_2.h0(parcel, header);
                            continue;
                        }
                        case 6: {
                            final int size = com.bumptech.glide.d_2.d0(parcel, header);
                            final int start = parcel.dataPosition();
                            if (size == 0) {
                                field6 = null;
                                continue;
                            }
                            field6 = parcel.createIntArray();
                            parcel.setDataPosition(start + size);
                            continue;
                        }
                        case 5: {
                            field5 = com.bumptech.glide.d_2.c0(parcel, header);
                            continue;
                        }
                        case 4: {
                            final int size = com.bumptech.glide.d_2.d0(parcel, header);
                            final int start = parcel.dataPosition();
                            if (size == 0) {
                                field4 = null;
                                continue;
                            }
                            field4 = parcel.createIntArray();
                            parcel.setDataPosition(start + size);
                            continue;
                        }
                        case 3: {
                            field3 = com.bumptech.glide.d_2.b0(parcel, header);
                            continue;
                        }
                        case 2: {
                            field2 = com.bumptech.glide.d_2.b0(parcel, header);
                            continue;
                        }
                        case 1: {
                            rootTelemetryConfiguration = (RootTelemetryConfiguration)com.bumptech.glide.d_2.r(parcel, header, RootTelemetryConfiguration.CREATOR);
                            continue;
                        }
                    }
                }
                com.bumptech.glide.d_2.v(parcel, end);
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, field2, field3, field4, field5, field6);
            }
            case 15: {
                final int end = com.bumptech.glide.d_2.p0(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                String field15 = null;
                IBinder binder = null;
                Scope[] scopes = GetServiceRequest.A;
                Bundle bundle = new Bundle();
                Feature[] field10 = GetServiceRequest.B;
                Feature[] field11 = field10;
                String field4 = null;
                Account account = null;
                boolean field12 = false;
                int field13 = 0;
                boolean field14 = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            com.bumptech.glide.d_2.h0(parcel, header);
                            continue;
                        }
                        case 15: {
                            field15 = com.bumptech.glide.d_2.t(parcel, header);
                            continue;
                        }
                        case 14: {
                            field14 = com.bumptech.glide.d_2.b0(parcel, header);
                            continue;
                        }
                        case 13: {
                            field13 = com.bumptech.glide.d_2.c0(parcel, header);
                            continue;
                        }
                        case 12: {
                            field12 = com.bumptech.glide.d_2.b0(parcel, header);
                            continue;
                        }
                        case 11: {
                            field11 = (Feature[])com.bumptech.glide.d_2.u(parcel, header, (Parcelable.Creator)Feature.CREATOR);
                            continue;
                        }
                        case 10: {
                            field10 = (Feature[])com.bumptech.glide.d_2.u(parcel, header, (Parcelable.Creator)Feature.CREATOR);
                            continue;
                        }
                        case 8: {
                            account = (Account)com.bumptech.glide.d_2.r(parcel, header, Account.CREATOR);
                            continue;
                        }
                        case 7: {
                            final int size = com.bumptech.glide.d_2.d0(parcel, header);
                            final int start = parcel.dataPosition();
                            if (size == 0) {
                                bundle = null;
                                continue;
                            }
                            bundle = parcel.readBundle();
                            parcel.setDataPosition(start + size);
                            continue;
                        }
                        case 6: {
                            scopes = (Scope[])com.bumptech.glide.d_2.u(parcel, header, (Parcelable.Creator)Scope.CREATOR);
                            continue;
                        }
                        case 5: {
                            final int size = com.bumptech.glide.d_2.d0(parcel, header);
                            final int start = parcel.dataPosition();
                            if (size == 0) {
                                binder = null;
                                continue;
                            }
                            binder = parcel.readStrongBinder();
                            parcel.setDataPosition(start + size);
                            continue;
                        }
                        case 4: {
                            field4 = com.bumptech.glide.d_2.t(parcel, header);
                            continue;
                        }
                        case 3: {
                            field3 = com.bumptech.glide.d_2.c0(parcel, header);
                            continue;
                        }
                        case 2: {
                            field2 = com.bumptech.glide.d_2.c0(parcel, header);
                            continue;
                        }
                        case 1: {
                            field1 = com.bumptech.glide.d_2.c0(parcel, header);
                            continue;
                        }
                    }
                }
                com.bumptech.glide.d_2.v(parcel, end);
                return new GetServiceRequest(field1, field2, field3, field4, binder, scopes, bundle, account, field10, field11, field12, field13, field14, field15);
            }
            case 16: {
                K6.k_2.f(parcel, "parcel");
                final int firstInt = parcel.readInt();
                final int secondInt = parcel.readInt();
                final int thirdInt = parcel.readInt();
                final boolean flag = parcel.readInt() != 0;
                final String firstText = parcel.readString();
                final String secondText = parcel.readString();
                final CardKind firstKind = CardKind.valueOf(parcel.readString());
                Integer firstOptional;
                if (parcel.readInt() == 0) {
                    firstOptional = null;
                }
                else {
                    firstOptional = parcel.readInt();
                }
                Integer secondOptional;
                if (parcel.readInt() == 0) {
                    secondOptional = null;
                }
                else {
                    secondOptional = parcel.readInt();
                }
                Integer thirdOptional;
                if (parcel.readInt() == 0) {
                    thirdOptional = null;
                }
                else {
                    thirdOptional = parcel.readInt();
                }
                final CardKind secondKind = CardKind.valueOf(parcel.readString());
                Integer fourthOptional;
                if (parcel.readInt() == 0) {
                    fourthOptional = null;
                }
                else {
                    fourthOptional = parcel.readInt();
                }
                Integer fifthOptional;
                if (parcel.readInt() == 0) {
                    fifthOptional = null;
                }
                else {
                    fifthOptional = parcel.readInt();
                }
                Integer sixthOptional;
                if (parcel.readInt() == 0) {
                    sixthOptional = null;
                }
                else {
                    sixthOptional = parcel.readInt();
                }
                return new Card(firstInt, secondInt, thirdInt, flag, firstText, secondText, firstKind, firstOptional, secondOptional, thirdOptional, secondKind, fourthOptional, fifthOptional, sixthOptional, parcel.readInt(), parcel.readInt());
            }
            case 17: {
                K6.k_2.f(parcel, "parcel");
                return new CardWithTimelineEvent((Card)Card.CREATOR.createFromParcel(parcel), (TimelineEvent)((parcel.readInt() != 0) ? TimelineEvent.CREATOR.createFromParcel(parcel) : null));
            }
            case 18: {
                K6.k_2.f(parcel, "parcel");
                return new MilestoneText(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 19: {
                K6.k_2.f(parcel, "parcel");
                return new TimelineEvent(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readLong(), parcel.readInt() != 0, SpecialDayType.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, MilestoneText.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.createStringArrayList(), parcel.readString(), parcel.readInt() != 0);
            }
            case 20: {
                return new MediaBrowserCompat$MediaItem(parcel);
            }
            case 21: {
                final int sdkInt = Build.VERSION.SDK_INT;
                final Object platformDescription = MediaDescription.CREATOR.createFromParcel(parcel);
                if (platformDescription == null) {
                    return null;
                }
                final MediaDescription mediaDescription = (MediaDescription)platformDescription;
                final String mediaId = mediaDescription.getMediaId();
                final CharSequence title = mediaDescription.getTitle();
                final CharSequence subtitle = mediaDescription.getSubtitle();
                final CharSequence description = mediaDescription.getDescription();
                final Bitmap iconBitmap = mediaDescription.getIconBitmap();
                final Uri iconUri = mediaDescription.getIconUri();
                final Bundle extras = mediaDescription.getExtras();
                Uri uri;
                if (extras != null) {
                    extras.setClassLoader(android.support.v4.media.session.a_2.class.getClassLoader());
                    uri = (Uri)extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                }
                else {
                    uri = null;
                }
                Bundle cleanedExtras = null;
                extrasResolved: {
                    Bundle noExtras = null;
                    extrasDropped: {
                        if (uri != null) {
                            if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                                noExtras = null;
                                break extrasDropped;
                            }
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                        cleanedExtras = extras;
                        break extrasResolved;
                    }
                    cleanedExtras = noExtras;
                }
                Uri mediaUri = null;
                uriResolved: {
                    if ((mediaUri = uri) == null) {
                        if (sdkInt >= 23) {
                            mediaUri = mediaDescription.getMediaUri();
                            break uriResolved;
                        }
                        mediaUri = null;
                    }
                }
                final MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, cleanedExtras, mediaUri);
                mediaDescriptionCompat.u = platformDescription;
                return mediaDescriptionCompat;
            }
            case 22: {
                return new MediaMetadataCompat(parcel);
            }
            case 23: {
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            }
            case 24: {
                return new MediaSessionCompat$QueueItem(parcel);
            }
            case 25: {
                final MediaSessionCompat$ResultReceiverWrapper wrapper = new MediaSessionCompat$ResultReceiverWrapper();
                wrapper.m = ResultReceiver.CREATOR.createFromParcel(parcel);
                return wrapper;
            }
            case 26: {
                return new MediaSessionCompat$Token(parcel.readParcelable((ClassLoader)null));
            }
            case 27: {
                final ParcelableVolumeInfo volumeInfo = new ParcelableVolumeInfo();
                volumeInfo.m = parcel.readInt();
                volumeInfo.o = parcel.readInt();
                volumeInfo.p = parcel.readInt();
                volumeInfo.q = parcel.readInt();
                volumeInfo.n = parcel.readInt();
                return volumeInfo;
            }
            case 28: {
                return new PlaybackStateCompat(parcel);
            }
            default: {
                final android.support.v4.os.ResultReceiver receiver = new android.support.v4.os.ResultReceiver();
                final IBinder binder = parcel.readStrongBinder();
                final int stubState = ReceiverStub.state;
                ReceiverInterface callback = null;
                if (binder != null) {
                    final IInterface local = binder.queryLocalInterface(ReceiverInterface.DESCRIPTOR);
                    if (local != null && local instanceof ReceiverInterface) {
                        callback = (ReceiverInterface)local;
                    }
                    else {
                        // No local implementation, so calls go through the binder.
                        final ReceiverProxy proxy = new ReceiverProxy();
                        callback = proxy;
                        proxy.remote = binder;
                    }
                }
                receiver.m = callback;
                return receiver;
            }
        }
    }

    @Override
    public final Object[] newArray(final int n) {
        switch (this.kind) {
            default: {
                return new android.support.v4.os.ResultReceiver[n];
            }
            case 28: {
                return new PlaybackStateCompat[n];
            }
            case 27: {
                return new ParcelableVolumeInfo[n];
            }
            case 26: {
                return new MediaSessionCompat$Token[n];
            }
            case 25: {
                return new MediaSessionCompat$ResultReceiverWrapper[n];
            }
            case 24: {
                return new MediaSessionCompat$QueueItem[n];
            }
            case 23: {
                return new RatingCompat[n];
            }
            case 22: {
                return new MediaMetadataCompat[n];
            }
            case 21: {
                return new MediaDescriptionCompat[n];
            }
            case 20: {
                return new MediaBrowserCompat$MediaItem[n];
            }
            case 19: {
                return new TimelineEvent[n];
            }
            case 18: {
                return new MilestoneText[n];
            }
            case 17: {
                return new CardWithTimelineEvent[n];
            }
            case 16: {
                return new Card[n];
            }
            case 15: {
                return new GetServiceRequest[n];
            }
            case 14: {
                return new ConnectionTelemetryConfiguration[n];
            }
            case 13: {
                return new zzk[n];
            }
            case 12: {
                return new RootTelemetryConfiguration[n];
            }
            case 11: {
                return new MethodInvocation[n];
            }
            case 10: {
                return new TelemetryData[n];
            }
            case 9: {
                return new Status[n];
            }
            case 8: {
                return new Scope[n];
            }
            case 7: {
                return new MimeData[n];
            }
            case 6: {
                return new Feature[n];
            }
            case 5: {
                return new ConnectionResult[n];
            }
            case 4: {
                return new ResultText[n];
            }
            case 3: {
                return new Question[n];
            }
            case 2: {
                return new Quadrant[n];
            }
            case 1: {
                return new ObneNor[n];
            }
            case 0: {
                return new ChartAxes[n];
            }
        }
    }
}
