/*
 * Rebuilds the accounts list from scratch on every emitted list of saved accounts. Each entity
 * becomes one inflated row showing the full name and email. The row's click listener and its
 * remove button's listener both carry a DbAccount built from that entity.
 */
package app.setting

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.boarddetails.DispatchClickListener
import app.model.DbAccount
import app.report.adapter.ItemClickListener
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.ui.binding.MultiViewBinding
import app.ui.binding.SettingsFormBinding
import au.com.dortelio.entity.DbAccountEntity
import au.com.dortelio.ui.view.CustomTextView
import kotlinx.coroutines.flow.FlowCollector
import views.ViewFinder

/**
 * Shows the accounts saved on this device as rows of the settings accounts list, rebuilt on each
 * emission of the DAO: a tap on a row switches to that account, its remove button asks to remove
 * it.
 */
class AccountsCollector(private val host: SettingFragment) : FlowCollector<List<DbAccountEntity>> {
    override suspend fun emit(value: List<DbAccountEntity>) {
        val accountList = (host.binding as SettingsFormBinding).sectionDetailLayout
        // Clearing first keeps rows from piling up across emissions, and an account deleted since
        // the last list drops out. An empty list leaves the section empty.
        accountList.removeAllViews()
        for (entity in value) {
            // The row is inflated with accountList as parent but not attached, so it gets that
            // parent's layout params and is attached once, by addView. The !! lookups throw if the
            // layout lacks the remove button or the bottom view.
            val row = LayoutInflater.from(host.requireContext())
                .inflate(LayoutIds.layout_setting_account, accountList, false) as ConstraintLayout
            // Kinds 1, 15 and 24 are the ConstraintLayout rows no other screen builds; all three
            // hand back the root the same way.
            val rowBinding = MultiViewBinding(
                row,
                ViewFinder.findChildViewById(ViewIds.layout_account_btn_remove, row)!!,
                ViewFinder.findChildViewById(ViewIds.layout_account_tv_email, row) as CustomTextView,
                ViewFinder.findChildViewById(ViewIds.layout_account_tv_name, row) as CustomTextView,
                ViewFinder.findChildViewById(ViewIds.layout_account_v_bottom, row)!!,
                1
            )
            // The DbAccount copies id, names, email and password, so the listeners act on that
            // snapshot rather than on the entity.
            val account = DbAccount(entity.id, entity.firstName, entity.surName, entity.email, entity.password)
            (rowBinding.secondaryView as CustomTextView).text = "${entity.firstName} ${entity.surName}"
            (rowBinding.quaternaryView as CustomTextView).text = entity.email
            // A tap anywhere on the row goes to ItemClickListener kind 20.
            row.setOnClickListener(ItemClickListener(20, host, account))
            // The remove button gets both the row's binding and the account, through
            // DispatchClickListener kind 10.
            rowBinding.primaryView.setOnClickListener(DispatchClickListener(host, rowBinding, account, 10))
            accountList.addView(row)
        }
    }
}
