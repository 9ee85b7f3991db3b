package xyz.ixretra.ui.bucket_list.data

/** State of a bucket-list goal; Room stores it as its ordinal (2 = finished). */
enum class BucketListStatus {
    NOT_STARTED,
    ACTIVE,
    FINISHED
}
