/*
 * Callback that receives the BucketListEntity of a clicked bucket list row.
 */
package app.bucketlist;

import xyz.ixretra.ui.bucket_list.data.BucketListEntity;

public interface BucketListItemListener {
    void onItemClick(BucketListEntity item);
}
