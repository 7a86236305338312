/*
 * Turns a soft-keyboard editor action into the matching screen action, for many screens through
 * one listener class. The type value decides what target is cast to and what Done triggers. Types
 * 0 to 5 call the target's submit, login or send method. Type 6 sends a poll vote. Any other type
 * treats target as a SearchView and sends the query on according to its SearchCallback type.
 */
package app.ui.forgotpassword

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import au.com.dortelio.ui.library.listing.LibraryActivity
import au.com.dortelio.ui.menu.MenuFragment
import au.com.dortelio.ui.messageboard.list.MessageListActivity
import au.com.dortelio.ui.parenttagchild.ParentTagChildrenActivity
import au.com.dortelio.ui.postdetails.PostDetailActivity
import au.com.dortelio.ui.publicmode.PublicModeHomeFragment
import au.com.dortelio.ui.resetpassword.ResetPasswordActivity
import au.com.dortelio.ui.privitix.PriviTixActivity
import au.com.dortelio.ui.view.CustomEditText
import au.com.dortelio.ui.view.postview.PostView
import au.com.dortelio.ui.view.searchview.SearchView
import binding.MessageListBinding
import com.google.android.gms.internal.measurement.j3_2
import app.ui.fragment.LoginFragment
import menu.MenuFlowCollectorC
import app.publicmode2.PublicModePinFragment
import documents.SearchCallback
import session.UserSession
import app.timeline.HomeFragment
import app.ui.util.validateNotEmpty

/**
 * target is stored untyped and each branch casts it, so a type that does not match its target
 * fails with ClassCastException on the first editor action.
 */
class EditorActionHandler(
	val type: Int,
	val target: Any,
) : TextView.OnEditorActionListener {
	override fun onEditorAction(
		v: TextView?,
		actionId: Int,
		event: KeyEvent?,
	): Boolean {

		when (type) {
			0 -> {
				(target as ForgotPasswordFragment).apply {
					if (actionId == EditorInfo.IME_ACTION_DONE) submitEmail()
					// The method returns false even after submitting, so the action is not
					// consumed and the framework still applies its default Done handling. Types 1
					// to 5 work the same way.
					return false
				}
			}

			1 -> {
				(target as LoginFragment).apply {
					if (actionId == EditorInfo.IME_ACTION_DONE) attemptLogin()
					return false
				}
			}

			2 -> {
				(target as PublicModePinFragment).apply {
					if (actionId == EditorInfo.IME_ACTION_DONE) submitPin()
					return false
				}
			}

			3 -> {
				(target as PostDetailActivity).apply {
					if (actionId == EditorInfo.IME_ACTION_DONE) sendComment()
					return false
				}
			}

			4 -> {
				(target as PublicModeHomeFragment).apply {
					if (actionId == EditorInfo.IME_ACTION_DONE) submitPin()
					return false
				}
			}

			5 -> {
				(target as ResetPasswordActivity).apply {
					if (actionId == EditorInfo.IME_ACTION_DONE) submitReset()
					return false
				}
			}

			6 -> {
				(target as PostView).apply {
					// On Done the poll's radio selection is cleared. The field text is sent as a
					// vote only when validateNotEmpty accepts it, and it is trimmed first, so "
					// yes " is sent as "yes".
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						binding.viewPostRgPoll.clearCheck()
						// v is cast to EditText, so this listener must be attached to an EditText
						// for type 6.
						val editText = v as EditText
						if (editText.validateNotEmpty()) PostView.notifyPostAction(
							this, vote = editText.text.trim().toString()
						)
						// Done is consumed whether or not a vote was sent. Other actions fall
						// through to the final return false.
						return true
					}
				}
			}

			else -> {
				(target as SearchView).apply {
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						val searchCallback = callback
						if (searchCallback != null) {
							// The query is read from binding.extra, not from v.
							val text = (binding.extra as CustomEditText).text.toString()
							// callback must be a SearchCallback; its type selects which screen
							// handlerTarget is cast to.
							val handler = searchCallback as SearchCallback
							val handlerTarget = handler.target
							when (handler.type) {
								// Types 0 and 2 consume Done but do nothing.
								0, 2 -> {}

								1 -> {
									// Search only for a trimmed query of at least 3 characters
									if (text.trim().isNotEmpty() && text.trim().length >= 3) {
										val fragment = handlerTarget as HomeFragment
										val activity = fragment.getBaseActivity()
										val currentFocus = activity.currentFocus
										if (currentFocus != null) {
											// This hides the keyboard from the focused view's
											// window and is skipped when nothing has focus.
											// Branches 3, 5, 6 and else repeat the same step.
											val inputManager = activity.getSystemService("input_method") as InputMethodManager
											inputManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
										}
										// The previous filter is kept before the search filter
										// replaces it; e.g. query "art" sets filter to
										// "search_art".
										fragment.previousFilter = fragment.filter
										fragment.filter = "search_$text"
										fragment.onBackVisibilityChanged(false)
									}
								}

								3 -> {
									// Search only for a trimmed query of at least 3 characters
									if (text.trim().isNotEmpty() && text.trim().length >= 3) {
										val activity = handlerTarget as LibraryActivity
										val currentFocus = activity.currentFocus
										if (currentFocus != null) {
											val inputManager = activity.getSystemService("input_method") as InputMethodManager
											inputManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
										}
										activity.loadLibrary(false)
									}
								}

								4 -> {
									val fragment = handlerTarget as MenuFragment
									// The user, centre and token come from UserSession and are
									// passed with the query to fetchEvent. No minimum length
									// applies here, unlike types 1 and 3.
									val viewModel = fragment.menuViewModel
									val userId = UserSession.getUserId()
									val centreId = UserSession.getCentreId()
									val token = UserSession.getToken()
									j3_2.u(
										j3_2.w(
											viewModel.menuRepository.fetchEvent(centreId, userId, token, text),
											MenuFlowCollectorC(viewModel, null)
										),
										com.bumptech.glide.e_2.G(viewModel)
									)
								}

								5 -> {
									val activity = handlerTarget as MessageListActivity
									// Any text, including an empty one, is stored as searchText
									// before loading starts from 0. The refresh indicator is then
									// turned on.
									activity.searchText = text
									activity.loadMessages(0, false)
									(activity.binding as MessageListBinding).swipeRefreshLayout.isRefreshing = true
									val currentFocus = activity.currentFocus
									if (currentFocus != null) {
										val inputManager = activity.getSystemService("input_method") as InputMethodManager
										inputManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
									}
								}

								6 -> {
									// Type 6 and any unlisted type only hide the keyboard and
									// never use the query text.
									val activity = handlerTarget as ParentTagChildrenActivity
									val currentFocus = activity.currentFocus
									if (currentFocus != null) {
										val inputManager = activity.getSystemService("input_method") as InputMethodManager
										inputManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
									}
								}

								else -> {
									val activity = handlerTarget as PriviTixActivity
									val currentFocus = activity.currentFocus
									if (currentFocus != null) {
										val inputManager = activity.getSystemService("input_method") as InputMethodManager
										inputManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
									}
								}
							}
						}
						// Done is consumed in every SearchView case, even when callback is null.
						return true
					}
				}
			}
		}
		// Reached only for actions other than Done in type 6 and in the SearchView branch.
		return false
	}
}
