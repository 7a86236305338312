/*
 * Feeds activity results into fields of the UploadActivity given at construction, with requestCode
 * choosing which field a result updates. Every branch except case 5 acts only on result code -1;
 * case 5 passes null to updateProgramCount for any other result. Lists come from the returned
 * Intent through IntentExtras helpers on API 33 and up, and below that through
 * getSerializableExtra with an ArrayList check. Each branch ends by calling the matching update
 * method or by setting a count label on the binding.
 */
package app.upload;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.ui.upload.UploadActivity;

import com.google.android.gms.internal.ads.tb1;

import app.intent.IntentExtras;

import java.util.ArrayList;

public final class UploadResultHandler implements ActivityResultCallback<ActivityResult> {

    /**
     * Fixed at construction and used only to pick a branch: 0 to 8 have their own cases, and any
     * other value falls to the default tagged-users branch.
     */
    public final int requestCode;
    public final UploadActivity activity;

    public UploadResultHandler(UploadActivity activity, int requestCode) {
        this.requestCode = requestCode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult o) {
        switch (requestCode) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) o;
                tb1.g("this$0", activity);
                // Case 0 reads no data; an accepted result only redraws the tags display.
                if (activityResult.getResultCode() == -1) {
                    activity.updateTagsDisplay();
                }
                break;
            }
            case 1: {
                ActivityResult activityResult = (ActivityResult) o;
                tb1.g("this$0", activity);
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        // On API 33 and up the list comes from IntentExtras.getPriviTixList. Below
                        // that, the intent_tag_people extra is used only if it is an ArrayList, so
                        // a missing or differently typed extra yields null.
                        ArrayList arrayList = Build.VERSION.SDK_INT >= 33
                                ? (ArrayList) IntentExtras.getPriviTixList(intent)
                                : intent.getSerializableExtra("intent_tag_people") instanceof ArrayList
                                        ? (ArrayList)
                                                intent.getSerializableExtra("intent_tag_people")
                                        : null;
                        // A null list leaves the previous outcomes in place, so a result without
                        // the extra does not clear the selection.
                        if (arrayList != null) {
                            activity.outcomes = arrayList;
                            activity.updateOutcomeCount();
                        }
                    }
                }
                break;
            }
            case 2: {
                ActivityResult activityResult = (ActivityResult) o;
                tb1.g("this$0", activity);
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        // Cases 2 to 4 read the same intent_tag_people key as case 1, so the field
                        // a list lands in depends only on requestCode, not on the intent.
                        ArrayList arrayList = Build.VERSION.SDK_INT >= 33
                                ? (ArrayList) IntentExtras.getPriviTixList(intent)
                                : intent.getSerializableExtra("intent_tag_people") instanceof ArrayList
                                        ? (ArrayList)
                                                intent.getSerializableExtra("intent_tag_people")
                                        : null;
                        // As in case 1, a null list keeps the earlier pillars and leaves their
                        // count text unchanged.
                        if (arrayList != null) {
                            // The seven pillars count shows how many came back.
                            activity.pillars = arrayList;
                            activity.getBinding().uploadTv7Pillars.setText(String.valueOf(activity.pillars.size()));
                        }
                    }
                }
                break;
            }
            case 3: {
                ActivityResult activityResult = (ActivityResult) o;
                tb1.g("this$0", activity);
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        ArrayList arrayList = Build.VERSION.SDK_INT >= 33
                                ? (ArrayList) IntentExtras.getPriviTixList(intent)
                                : intent.getSerializableExtra("intent_tag_people") instanceof ArrayList
                                        ? (ArrayList)
                                                intent.getSerializableExtra("intent_tag_people")
                                        : null;
                        // A null list keeps the earlier koolkidz and their label.
                        if (arrayList != null) {
                            // The KBC count shows how many koolkidz entries came back.
                            activity.koolkidz = arrayList;
                            activity.getBinding().uploadTvKbc.setText(String.valueOf(activity.koolkidz.size()));
                        }
                    }
                }
                break;
            }
            case 4: {
                ActivityResult activityResult = (ActivityResult) o;
                tb1.g("this$0", activity);
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        ArrayList arrayList = Build.VERSION.SDK_INT >= 33
                                ? (ArrayList) IntentExtras.getPriviTixList(intent)
                                : intent.getSerializableExtra("intent_tag_people") instanceof ArrayList
                                        ? (ArrayList)
                                                intent.getSerializableExtra("intent_tag_people")
                                        : null;
                        // A null list keeps the earlier hashTags and their label.
                        if (arrayList != null) {
                            // The hashtag count shows how many hashtags came back.
                            activity.hashTags = arrayList;
                            activity.getBinding().uploadTvHashTag.setText(String.valueOf(activity.hashTags.size()));
                        }
                    }
                }
                break;
            }
            case 5: {
                ActivityResult activityResult = (ActivityResult) o;
                tb1.g("this$0", activity);
                // arrayList starts as null, so a cancelled result, or one without data, still
                // reaches updateProgramCount as null.
                ArrayList arrayList = null;
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        // This branch uses the intent_program_for_upload key and the
                        // getProgramForUpload helper instead of the tag-list ones.
                        arrayList =
                                Build.VERSION.SDK_INT >= 33
                                        ? (ArrayList) IntentExtras.getProgramForUpload(intent)
                                        : intent.getSerializableExtra("intent_program_for_upload") instanceof ArrayList
                                                ? (ArrayList)
                                                        intent.getSerializableExtra("intent_program_for_upload")
                                                : null;
                    }
                }
                activity.updateProgramCount(arrayList);
                break;
            }
            case 6: {
                ActivityResult activityResult = (ActivityResult) o;
                tb1.g("this$0", activity);
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    // Unlike the list cases above, mediaList is overwritten even when the extra is
                    // missing, so it can become null after an accepted result.
                    activity.mediaList = intent != null
                            ? Build.VERSION.SDK_INT >= 33
                                    ? (ArrayList) IntentExtras.getInjuryMediaList(intent)
                                    : intent.getSerializableExtra("intent_injury_media") instanceof ArrayList
                                            ? (ArrayList)
                                                    intent.getSerializableExtra("intent_injury_media")
                                            : null
                            : null;
                    // pageTitle comes from intent_injury_grid_type and is null when the intent or
                    // the extra is absent.
                    activity.pageTitle = intent != null ? intent.getStringExtra("intent_injury_grid_type") : null;
                    // The ternary yields either the string 0 or the list size, so the label shows
                    // 0 for a null list and, for example, 4 for four media items.
                    activity.getBinding().uploadTvPic.setText(String.valueOf(
                            activity.mediaList == null ? "0" : activity.mediaList.size()));
                    // The tags display is redrawn after the media fields are set, as in case 0.
                    activity.updateTagsDisplay();
                }
                break;
            }
            case 7: {
                ActivityResult activityResult = (ActivityResult) o;
                tb1.g("this$0", activity);
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    // Each of the seven text fields is read from its own tagging extra and then
                    // turned from null into an empty string. After an accepted result none of them
                    // is null, even when the intent is missing.
                    activity.nqsText = intent != null ? intent.getStringExtra("intent_upload_tagging_nqs") : null;
                    activity.nqsText = activity.nqsText == null ? "" : activity.nqsText;
                    activity.outcomesText = intent != null ? intent.getStringExtra("intent_upload_tagging_learning") : null;
                    activity.outcomesText = activity.outcomesText == null ? "" : activity.outcomesText;
                    activity.theoristsText = intent != null ? intent.getStringExtra("intent_upload_tagging_theorists") : null;
                    activity.theoristsText = activity.theoristsText == null ? "" : activity.theoristsText;
                    activity.principlesText = intent != null ? intent.getStringExtra("intent_upload_tagging_principles") : null;
                    activity.principlesText = activity.principlesText == null ? "" : activity.principlesText;
                    activity.programsText = intent != null ? intent.getStringExtra("intent_upload_tagging_milestones") : null;
                    activity.programsText = activity.programsText == null ? "" : activity.programsText;
                    activity.mtopText = intent != null ? intent.getStringExtra("intent_upload_tagging_mtop") : null;
                    activity.mtopText = activity.mtopText == null ? "" : activity.mtopText;
                    activity.kindergartenText = intent != null ? intent.getStringExtra("intent_upload_tagging_qld") : null;
                    activity.kindergartenText = activity.kindergartenText == null ? "" : activity.kindergartenText;
                    // Unlike the text fields, the two lists below keep their earlier values when
                    // their extras are missing or of another type.
                    if (intent != null) {
                        ArrayList arrayList = Build.VERSION.SDK_INT >= 33
                                ? (ArrayList) IntentExtras.getAboriginalTaggingList(intent)
                                : intent.getSerializableExtra("intent_upload_tagging_aboriginal") instanceof ArrayList
                                        ? (ArrayList) intent.getSerializableExtra("intent_upload_tagging_aboriginal")
                                        : null;
                        if (arrayList != null)
                            activity.aboriginalWays = arrayList;
                    }

                    if (intent != null) {
                        ArrayList arrayList = Build.VERSION.SDK_INT >= 33
                                ? (ArrayList) IntentExtras.getPhoenixCupsList(intent)
                                : intent.getSerializableExtra("intent_upload_phoenix_cups") instanceof ArrayList
                                        ? (ArrayList) intent.getSerializableExtra("intent_upload_phoenix_cups")
                                        : null;
                        if (arrayList != null)
                            activity.phoenixCups = arrayList;
                    }
                    // updateTotalCount runs once, after all seven texts and both lists are
                    // settled.
                    activity.updateTotalCount();
                }
                break;
            }
            case 8: {
                ActivityResult activityResult = (ActivityResult) o;
                tb1.g("this$0", activity);
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    // relatedTitle is read as a String from intent_tag_people, the same key the
                    // list cases read as an ArrayList. It is null when there is no intent or no
                    // String under that key.
                    activity.relatedTitle = intent != null ? intent.getStringExtra("intent_tag_people") : null;
                    activity.updateRelatedCount();
                }
                break;
            }
            // Any requestCode outside 0 to 8 lands here and treats the result as the tagged-user
            // list.
            default: {
                ActivityResult activityResult = (ActivityResult) o;
                tb1.g("this$0", activity);
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    ArrayList arrayList = null;
                    if (intent != null) {
                        arrayList = Build.VERSION.SDK_INT >= 33
                                ? (ArrayList) IntentExtras.getPriviTixList(intent)
                                : intent.getSerializableExtra("intent_tag_people") instanceof ArrayList
                                        ? (ArrayList)
                                                intent.getSerializableExtra("intent_tag_people")
                                        : null;
                    }
                    // taggedUsers is replaced outright, so an accepted result without a usable
                    // list sets it to null before updateTaggedCount runs.
                    activity.taggedUsers = arrayList;
                    activity.updateTaggedCount();
                }
            }
        }
    }
}
