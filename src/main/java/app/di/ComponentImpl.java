package app.di;

import app.bucketlist.BucketListItem;
import app.bucketlist.BucketListTarget;
import app.couple.tests.ObneNorMarker;
import app.obnenor.ObneNorTarget;
import app.settings.SettingsItem;
import app.settings.SettingsTarget;
import app.specialday.SpecialDayMarker;
import app.timeline.NavigationTarget;
import app.timeline.TimelineItem;
import app.timeline.TimelineTarget;

import app.cards.CardsCallback;
import app.cards.CardsItem;
import app.cards.CardsMarker;
import app.cards.CardsNavDirections;
import app.cards.CardsTarget;

import premium.PremiumTarget;

import app.specialday.nav.NotificationItem;
import app.specialday.nav.NotificationTarget;
import app.specialday.nav.SpecialDayItem;
import app.specialday.nav.SpecialDayTarget;

/**
 * Its three delegate providers, each wrapped in M5.d_2.a, yield DelegateHolder, DelegateBinding
 * and DelegateEntry.
 */
public final class ComponentImpl implements I5.b_2, L5.a_2, BucketListTarget, BucketListItem, CardsTarget, CardsItem, CardsNavDirections, CardsCallback, CardsMarker, SettingsTarget, SettingsItem, PremiumTarget, NotificationTarget, NotificationItem, SpecialDayTarget, SpecialDayItem, SpecialDayMarker, ObneNorMarker, ObneNorTarget, TimelineTarget, TimelineItem, NavigationTarget {
   public final ApplicationComponent appModule;
   public final AppComponent appComponent;
   public final M5.c_2 delegateAProvider;
   public final M5.c_2 delegateBProvider;
   public final M5.c_2 delegateCProvider;

   public ComponentImpl(ApplicationComponent appModule, ModuleFactory serviceModule, AppComponent appComponent) {
      super();
      this.appModule = appModule;
      this.appComponent = appComponent;
      // Passes this before the constructor finishes. ProviderFactory only stores it. Indices 0, 1
      // and 2 with switchId 0 select the three holders.
      this.delegateAProvider = M5.d_2.a(new ProviderFactory(appModule, this, 0, 0));
      this.delegateBProvider = M5.d_2.a(new ProviderFactory(appModule, this, 1, 0));
      this.delegateCProvider = M5.d_2.a(new ProviderFactory(appModule, this, 2, 0));
   }
}
