/*
 * Emits an EmptyParams loading marker, then passes a PostDetailsFetchContinuation built from the
 * post, the flow's collector, this view model, token, site and week to in0.D.
 */
package app.sync

import au.com.dortelio.domain.model.PostModel
import app.result.EmptyParams
import com.google.android.gms.internal.ads.in0
import kotlinx.coroutines.flow.flow

fun TodoViewModel.submitPost(
    work: PostModel,
    token: String,
    site: String,
    week: String,
    term: String
) = flow {
    /* Start Loading */
    emit(EmptyParams())
    
    in0.D(PostDetailsFetchContinuation(work, this, this@submitPost, token, site, week, null))
}
