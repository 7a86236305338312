/*
 * Updates a market item detail activity from incoming results, reading the untyped object by the
 * itemCount fixed at construction: 0 means the item itself, 1 the comment list, and any other
 * value the outcome of posting a comment. Each branch hands the cast value to the superclass
 * handler before touching views. Both comment branches share the activity's itemList, so a list
 * must be stored before a posted comment can be appended.
 */
package app.adapter2

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.domain.model.MarketModel
import au.com.dortelio.ui.lanlenix.details.MarketItemCommentResult
import au.com.dortelio.ui.lanlenix.details.MarketItemDetailActivity
import au.com.dortelio.ui.view.CustomTextView
import app.ui.base.ErrorStateObserver
import app.resources2.StringResources
import session.UserSession

class MarketItemDetailObserver(
    val fragment: MarketItemDetailActivity,
    val itemCount: Int,
) : ErrorStateObserver(fragment) {
    override fun onUnknownError(`object`: Any?) {
        when (itemCount) {
            0 -> {
                val item = `object` as MarketModel?
                super.onUnknownError(item)
                val binding = fragment.binding
                binding.refreshLayout.isRefreshing = false
                if (item != null) {
                    fragment.item = item
                    (fragment.toolbarBinding.titleText as CustomTextView).text = fragment.item.title
                    // The toolbar's right button is made visible only when the signed-in user owns
                    // the item; otherwise its visibility is left unchanged.
                    if (fragment.item.userId == UserSession.currentUserId()) {
                        (fragment.toolbarBinding.rightButton as AppCompatImageButton).visibility = View.VISIBLE
                    }

                    fragment.binding.titleText.text = fragment.item.title
                    fragment.binding.descriptionText.text = fragment.item.description
                    fragment.binding.priceText.text =
                        String.format("%s: %s", fragment.getString(StringResources.price),
                            fragment.item.price
                        )

                    fragment.binding.sellerText.text =
                        String.format("%s: %s", fragment.getString(StringResources.lister),
                            fragment.item.userName
                        )

                    // The view count is the size of the viewed collection, so three viewers show
                    // "3" and an empty one shows "0".
                    fragment.binding.viewedText.text =
                        if (fragment.item.viewed.isEmpty()) "0" else fragment.item.viewed.size.toString()

                    fragment.binding.mediaView.setMedia(fragment.item.mediaUrl, MediaLoadCallback(fragment))
                } else {
                    // A null item closes the activity, since there is nothing to display.
                    fragment.finish()
                }
            }

            1 -> {
                val list = `object` as List<CommentModel>?
                super.onUnknownError(list)
                // A null or empty list leaves itemList and the adapter contents as they were.
                if (list != null && list.isNotEmpty()) {
                    val mutableList = list as MutableList<CommentModel>
                    fragment.itemList = mutableList
                    fragment.adapter.setItems(mutableList)
                }
            }

            else -> {
                val result = `object` as MarketItemCommentResult?
                super.onUnknownError(result)
                // Only a successful result clears the message field and appends its comment; a
                // null or failed result changes no views.
                if (result != null && result.success) {
                    fragment.binding.messageEdit.setText("")
                    fragment.itemList.add(result.comment)
                    val list = fragment.itemList
                    fragment.adapter.setItems(list)
                    // The scroll is posted to the main looper and runs 300 ms later, after the
                    // adapter has received the grown list.
                    Handler(Looper.getMainLooper()).postDelayed({
                        fragment.binding.recyclerView.smoothScrollToPosition(Integer.MAX_VALUE)
                    }, 300L)
                }
            }
        }
    }
}
