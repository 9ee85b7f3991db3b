package app.resources

import android.content.Context

// Application-scoped holder of the app context (SingletonProvider id 5); passed to BillingRepository.
class ResourceHelper(val context: Context)
