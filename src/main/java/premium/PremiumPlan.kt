package premium

/** The plan picked on the premium screen. */
enum class PremiumPlan {
    MONTHLY_SUBSCRIPTION,
    LIFETIME_ACCESS,
}
