package billing.premium

import xyz.ixretra.R

/** The Play products the app sells or sold (the SKUs PurchaseManager.updatePremiumStatus knows) and the title of each. */
enum class PremiumProduct(@JvmField val sku: String, @JvmField val titleRes: Int) {
    PREMIUM_SUBSCRIPTION("luvy_premium_v1", R.string.premium_subscription_monthly),
    PREMIUM_LIFETIME("luvy_premium_lifetime_v1", R.string.premium_lifetime),
    PREMIUM("premium", R.string.premium_title),
    UPGRADE_TO_PREMIUM("upgrade_to_premium", R.string.product_upgrade_to_premium),
    UNLOCK_PARTNER_TEST("unlock_partner_test", R.string.product_partner_test),
    BUCKET_LIST("bucket_list", R.string.product_bucket_list),
    COUPLE_TESTS_BUNDLE("couple_tests_bundle", R.string.product_couple_tests_bundle),
    PARTNER_TEST("partner_test", R.string.product_partner_test);

    companion object {
        @JvmField
        val all: List<PremiumProduct> = entries
    }
}
