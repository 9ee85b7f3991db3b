/*
 * Holds the app's shared services and exposes purchase state plus two live counts. The constructor
 * creates a PurchaseManager, copies its four StateFlows, builds Room flows that recount
 * TimelineEvent rows and bucketlistentity rows with status 2 whenever those tables change, sets up
 * a refresh channel, and then starts the billing connection. onCleared ends that connection, so
 * billing stops when the view model is cleared.
 */
package xyz.ixretra;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import timber.log.Timber;

import app.cards.query.BindingHost;
import app.cards.query.ComponentHost;
import app.cards.query.QueryCallable;
import app.cards.query.TimelineEventQuery;
import app.couple.AppContextHolder;
import app.couple.tests2.AppStore;
import app.couple.tests2.ObneNorHelper;
import app.reminder.NotificationScheduler;
import app.ui.BillingRepository;

import billing.premium.PurchaseManager;

import kotlin.jvm.internal.Intrinsics;

import xyz.ixretra.data.db.AppDatabase_Impl;

public final class MainViewModel extends AndroidViewModel {
   public final BillingRepository billingRepository;
   public final StateFlow inappPurchases;
   public final AppContextHolder migrator;
   public final NotificationScheduler notificationScheduler;
   public final SharedPreferences preferences;
   public final AppStore preferencesRepository;
   public final Flow refreshChannel;
   public final Channel refreshSignal;
   public final StateFlow premium;
   public final StateFlow purchases;
   public final PurchaseManager statsRepository;
   public final ObneNorHelper shareRepository;
   public final StateFlow subsPurchases;
   public final Flow timelineCountLiveData;
   public final Flow bucketListCountLiveData;

   public MainViewModel(Application application, ComponentHost timelineDao, BindingHost bucketListDao, BillingRepository billingRepository, ObneNorHelper shareRepository, NotificationScheduler notificationScheduler, SharedPreferences sharedPreferences, AppStore preferencesRepository, AppContextHolder migrator) {
      super(application);
      // Only these four are checked; a null DAO fails later when its source is read.
      Intrinsics.checkNotNullParameter(notificationScheduler, "notificationScheduler");
      Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
      Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
      Intrinsics.checkNotNullParameter(migrator, "migrator");
      this.billingRepository = billingRepository;
      this.shareRepository = shareRepository;
      this.notificationScheduler = notificationScheduler;
      this.preferences = sharedPreferences;
      this.preferencesRepository = preferencesRepository;
      this.migrator = migrator;
      // Capacity 0 makes a rendezvous channel: a send suspends until a collector takes the value.
      Channel signal = ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
      this.refreshSignal = signal;
      // receiveAsFlow hands each value to one collector only, so several collectors split the
      // signals rather than each seeing all.
      this.refreshChannel = FlowKt.receiveAsFlow(signal);
      // Owned by this view model; onCleared ends its billing client connection.
      this.statsRepository = new PurchaseManager(application);
      this.subsPurchases = this.statsRepository.getSubsPurchases();
      this.inappPurchases = this.statsRepository.getInappPurchases();
      this.premium = this.statsRepository.getPremium();
      this.purchases = this.statsRepository.getPurchases();
      // The 0 means no bind arguments.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM TimelineEvent", 0);
      this.timelineCountLiveData = CoroutinesRoom.createFlow((AppDatabase_Impl) timelineDao.source, false, new String[]{"TimelineEvent"}, new TimelineEventQuery(timelineDao, query, 1));
      // Counts only rows whose status is 2, and the flow reruns whenever bucketlistentity changes.
      query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM bucketlistentity WHERE status=2", 0);
      this.bucketListCountLiveData = CoroutinesRoom.createFlow((AppDatabase_Impl) bucketListDao.source, false, new String[]{"bucketlistentity"}, new QueryCallable(bucketListDao, query, 0));
      // Runs last, once every field is assigned.
      this.statsRepository.startConnection();
   }

   @Override
   public final void onCleared() {
      PurchaseManager manager = this.statsRepository;
      manager.getClass();
      // Logs a debug line with no format arguments before closing the connection.
      Timber.Forest.d("onCleared", new Object[0]);
      manager.getBillingClient().endConnection();
   }
}
