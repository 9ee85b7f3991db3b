package app.premium

/** The three premium flags as stored in the preferences (premium_subscription, premium_lifetime, premium_for_free). */
data class PremiumStatus(val subscription: Boolean, val lifetime: Boolean, val forFree: Boolean) {
    val isPremium: Boolean get() = subscription || lifetime || forFree
}
