/*
 * Rebuilds app, image-cropping and Google Play services objects from a Parcel, with the integer
 * kind given at construction choosing the target type. createFromParcel switches on kind: kinds 0
 * to 5 read their values in a fixed positional order, and kind 28 reads a single strong binder.
 * Every other kind reads a tagged object, where the bound comes from ViewFinder.readObjectEnd and
 * each field header is dispatched by id until that bound is reached, after which
 * ViewFinder.checkEnd is called. newArray switches on the same kind to return a typed array, so
 * both switches must map each kind to the same class. Kinds outside 0 to 28 fall into the default
 * branches and build Scope values.
 */
package app.model;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import au.com.dortelio.domain.model.CommentModel;
import au.com.dortelio.domain.model.YouTubeFeedModel;
import au.com.dortelio.ui.lanlenix.details.MarketItemCommentResult;
import au.com.dortelio.ui.parentsignchildrenin.UnsignedAttendanceResult;
import au.com.dortelio.ui.parentsignchildrenin.UnsignedInjuryResult;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzc;
import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzen;
import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.ads.internal.client.zzfh;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.client.zzu;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.util.zzaz;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.appset.zza;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.ads.zzbzz;

import java.util.ArrayList;

import util.EnumIndexResolver;

import reader.ViewFinder;

/**
 * One Parcelable.Creator class serves cases 0 to 28 plus a default. Because kind is final and set
 * once, a given instance always produces the same type from both createFromParcel and newArray.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int kind;

    /**
     * Stores the kind without checking its range. Any value outside 0 to 28, negatives included,
     * selects the Scope branches in both methods instead of failing.
     */
    public ParcelCreator(int i) {
        this.kind = i;
    }

    /**
     * Reads one object of the type chosen by kind, advancing the parcel's data position as it
     * goes, so a caller can read further values after it. Each branch has to consume the bytes
     * exactly as its writer laid them out. A branch that reads one value too few or too many
     * misaligns everything read afterwards.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.kind;
        // Each case index here must name the same class as the matching case in newArray. For
        // example, kind 11 builds zze here and returns zze[] there; storing a created element into
        // an array of another type throws ArrayStoreException.
        switch (kind) {
            case 0:
                tb1.g("parcel", parcel);
                // Kind 0 is positional: four strings, then an int, then a double, with no field
                // ids, so the count and order must match the writer exactly. Java evaluates
                // constructor arguments left to right, so the readInt and readDouble inside the
                // call still run after the four string reads.
                String string = parcel.readString();
                String string2 = parcel.readString();
                String string3 = parcel.readString();
                String string4 = parcel.readString();
                return new YouTubeFeedModel(string, string2, string3, string4, parcel.readInt(), parcel.readDouble());
            case 1:
                tb1.g("parcel", parcel);
                // The boolean travels as an int, and any non-zero value counts as true, not only
                // 1. The comment model follows directly and is read by CommentModel.CREATOR from
                // the same parcel, so its bytes must come immediately after the flag.
                return new MarketItemCommentResult(parcel.readInt() != 0, CommentModel.CREATOR.createFromParcel(parcel));
            case 2:
                tb1.g("parcel", parcel);
                // Read order equals argument order here: the int first, then three strings, each
                // taken in turn by Java's left-to-right evaluation.
                return new UnsignedAttendanceResult(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
            case 3:
                tb1.g("parcel", parcel);
                // The flag is read before the four strings even though the constructor takes it
                // last; holding it in a local keeps the wire order int-then-strings. Reading it
                // inline at the end of the argument list would take it after the strings and
                // misalign every value.
                boolean flag = parcel.readInt() != 0;
                return new UnsignedInjuryResult(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), flag);
            case 4:
                tb1.g("in", parcel);
                // Both URIs are read with Uri's class loader. A null written for either comes back
                // as null, and the cast accepts it.
                Uri uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                Uri uri2 = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                // The serializable is cast to Exception only when it is passed to the constructor.
                // A stored value of another Serializable type fails there with ClassCastException,
                // while a null passes through unchanged.
                Object readSerializable = parcel.readSerializable();
                // createFloatArray consumes the array's own length prefix as well as its elements,
                // so the Rect reads that follow start right after the last float.
                float[] createFloatArray = parcel.createFloatArray();
                tb1.d(createFloatArray);
                // The crop rectangle, whole image rectangle, rotation and sample size are written in that
                // order; the constructor takes the rotation after the crop rectangle.
                Rect cropRect = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
                Rect wholeImageRect = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
                // The sample size is the final readInt inside the constructor call. Left-to-right
                // evaluation makes it the last value read, after this rotation.
                int rotation = parcel.readInt();
                // Argument order differs from read order here: wholeImageRect was read before
                // rotation but is passed after it. Both are therefore held in locals rather than
                // read inline.
                return new CropImage.ActivityResult(uri, uri2, (Exception) readSerializable, createFloatArray, cropRect, rotation, wholeImageRect, parcel.readInt());
            case 5:
                tb1.g("parcel", parcel);
                boolean z = parcel.readInt() != 0;
                boolean z2 = parcel.readInt() != 0;
                // Enum values travel as name strings and are resolved with valueOf. valueOf throws
                // IllegalArgumentException for a name the enum lacks and NullPointerException for
                // a null string, so a renamed constant on either side makes the whole read fail.
                CropImageView.CropShape shape = CropImageView.CropShape.valueOf(parcel.readString());
                CropImageView.CropCornerShape corner = CropImageView.CropCornerShape.valueOf(parcel.readString());
                // The three floats sit between the corner-shape name and the guidelines name on
                // the wire, matching their positions in the constructor call.
                float readFloat = parcel.readFloat();
                float readFloat2 = parcel.readFloat();
                float readFloat3 = parcel.readFloat();
                CropImageView.Guidelines guidelines = CropImageView.Guidelines.valueOf(parcel.readString());
                CropImageView.ScaleType scale = CropImageView.ScaleType.valueOf(parcel.readString());
                // All remaining options are read inline, relying on left-to-right argument
                // evaluation so that parameter order is wire order. Booleans are ints compared
                // with zero. A nullable Integer is a presence int: 0 means null and no value
                // follows, otherwise the next int is the value, so ints 1 then 42 give 42 and a
                // lone 0 gives null. CharSequences use TextUtils.CHAR_SEQUENCE_CREATOR, the Uri
                // and Rect use CropImageOptions' class loader, and the compress format and
                // request-size option are enum names resolved with valueOf. One misplaced read
                // shifts every later argument.
                return new CropImageOptions(z, z2, shape, corner, readFloat, readFloat2, readFloat3, guidelines, scale, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readFloat(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (Uri) parcel.readParcelable(CropImageOptions.class.getClassLoader()), Bitmap.CompressFormat.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt(), parcel.readInt(), CropImageView.RequestSizeOptions.valueOf(parcel.readString()), parcel.readInt() != 0, (Rect) parcel.readParcelable(CropImageOptions.class.getClassLoader()), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.createStringArrayList(), parcel.readFloat(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 6:
                // From here on, each case reads a tagged object. The value from
                // ViewFinder.readObjectEnd is the data position where the loop below stops reading
                // field headers.
                int end = ViewFinder.readObjectEnd(parcel);
                boolean z3 = false;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    // Each field begins with one int header. The code both switches on it and
                    // passes it, whole, to the ViewFinder call for that field.
                    int readInt = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as the field id, so a header of
                    // 0x00080002 selects id 2. The upper bits are not inspected here.
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            // Ids other than 1 and 2 go to skipField, so extra fields are passed
                            // over instead of aborting the read.
                            ViewFinder.skipField(parcel, readInt);
                        } else {
                            // If id 2 appears more than once, the later binder overwrites the
                            // earlier one. The same last-one-wins rule holds for every tagged
                            // field in this method.
                            iBinder = ViewFinder.readBinder(parcel, readInt);
                        }
                    } else {
                        z3 = ViewFinder.readBoolean(parcel, readInt);
                    }
                }
                // Runs only once the loop has stopped at or beyond end, and receives that same end
                // value.
                ViewFinder.checkEnd(parcel, end);
                // Fields absent from the parcel keep their initial values, so an object without id
                // 1 yields false, and one without id 2 yields a null binder.
                return new AdManagerAdViewOptions(z3, iBinder);
            case 7:
                // Kind 7 extends the kind 6 layout with a second binder: id 1 is the boolean, and
                // ids 2 and 3 are binders passed to the constructor in that order.
                int end2 = ViewFinder.readObjectEnd(parcel);
                IBinder iBinder2 = null;
                IBinder iBinder3 = null;
                boolean z4 = false;
                while (parcel.dataPosition() < end2) {
                    int readInt2 = parcel.readInt();
                    char c2 = (char) readInt2;
                    if (c2 != 1) {
                        if (c2 != 2) {
                            if (c2 != 3) {
                                ViewFinder.skipField(parcel, readInt2);
                            } else {
                                iBinder3 = ViewFinder.readBinder(parcel, readInt2);
                            }
                        } else {
                            iBinder2 = ViewFinder.readBinder(parcel, readInt2);
                        }
                    } else {
                        z4 = ViewFinder.readBoolean(parcel, readInt2);
                    }
                }
                ViewFinder.checkEnd(parcel, end2);
                // Each field is matched by id, not by position, so ids 1 to 3 may arrive in any
                // order and still land in the same arguments.
                return new PublisherAdViewOptions(z4, iBinder2, iBinder3);
            case 8:
                // Kind 8 is two strings matched by id. Id 1 becomes the first constructor argument
                // and id 2 the second, whatever order they were written in.
                int end3 = ViewFinder.readObjectEnd(parcel);
                String str = null;
                String str2 = null;
                while (parcel.dataPosition() < end3) {
                    int readInt3 = parcel.readInt();
                    char c3 = (char) readInt3;
                    if (c3 != 1) {
                        if (c3 != 2) {
                            ViewFinder.skipField(parcel, readInt3);
                        } else {
                            str2 = ViewFinder.readString(parcel, readInt3);
                        }
                    } else {
                        str = ViewFinder.readString(parcel, readInt3);
                    }
                }
                ViewFinder.checkEnd(parcel, end3);
                // A parcel holding only id 2 gives zzc(null, value), and one holding neither id
                // gives two nulls.
                return new zzc(str, str2);
            case 9:
                int end4 = ViewFinder.readObjectEnd(parcel);
                int i = 0;
                while (parcel.dataPosition() < end4) {
                    int readInt4 = parcel.readInt();
                    // Kind 9 reads only id 2, as an int. Id 1 and every other id are skipped, so
                    // the int stays 0 when id 2 is absent.
                    if (((char) readInt4) != 2) {
                        ViewFinder.skipField(parcel, readInt4);
                    } else {
                        i = ViewFinder.readInt(parcel, readInt4);
                    }
                }
                ViewFinder.checkEnd(parcel, end4);
                return new zzdu(i);
            case 10:
                // Kind 10 reads ints at ids 1 and 2 and a string at id 3, and the constructor
                // takes them in id order.
                int end5 = ViewFinder.readObjectEnd(parcel);
                int i2 = 0;
                int i3 = 0;
                String str3 = null;
                while (parcel.dataPosition() < end5) {
                    int readInt5 = parcel.readInt();
                    char c4 = (char) readInt5;
                    if (c4 != 1) {
                        if (c4 != 2) {
                            if (c4 != 3) {
                                ViewFinder.skipField(parcel, readInt5);
                            } else {
                                str3 = ViewFinder.readString(parcel, readInt5);
                            }
                        } else {
                            i3 = ViewFinder.readInt(parcel, readInt5);
                        }
                    } else {
                        i2 = ViewFinder.readInt(parcel, readInt5);
                    }
                }
                ViewFinder.checkEnd(parcel, end5);
                return new zzen(i2, i3, str3);
            case 11:
                // Kind 11 reads five ids, passed to the constructor in order 1 to 5: an int, two
                // strings, a nested zze and a binder.
                int end6 = ViewFinder.readObjectEnd(parcel);
                int i4 = 0;
                String str4 = null;
                String str5 = null;
                zze nested = null;
                IBinder iBinder4 = null;
                while (parcel.dataPosition() < end6) {
                    int readInt6 = parcel.readInt();
                    char c5 = (char) readInt6;
                    if (c5 != 1) {
                        if (c5 != 2) {
                            if (c5 != 3) {
                                if (c5 != 4) {
                                    if (c5 != 5) {
                                        ViewFinder.skipField(parcel, readInt6);
                                    } else {
                                        iBinder4 = ViewFinder.readBinder(parcel, readInt6);
                                    }
                                } else {
                                    // The id 4 value is itself a zze read through zze.CREATOR, so
                                    // a zze can contain another zze. The nested read finishes
                                    // before the outer loop reads its next header.
                                    nested = (zze) ViewFinder.readParcelable(parcel, readInt6, zze.CREATOR);
                                }
                            } else {
                                str5 = ViewFinder.readString(parcel, readInt6);
                            }
                        } else {
                            str4 = ViewFinder.readString(parcel, readInt6);
                        }
                    } else {
                        i4 = ViewFinder.readInt(parcel, readInt6);
                    }
                }
                ViewFinder.checkEnd(parcel, end6);
                return new zze(i4, str4, str5, nested, iBinder4);
            case 12:
                // Kind 12 is two ints: id 1 is passed first and id 2 second, and both default to
                // 0.
                int end7 = ViewFinder.readObjectEnd(parcel);
                int i5 = 0;
                int i6 = 0;
                while (parcel.dataPosition() < end7) {
                    int readInt7 = parcel.readInt();
                    char c6 = (char) readInt7;
                    if (c6 != 1) {
                        if (c6 != 2) {
                            ViewFinder.skipField(parcel, readInt7);
                        } else {
                            i6 = ViewFinder.readInt(parcel, readInt7);
                        }
                    } else {
                        i5 = ViewFinder.readInt(parcel, readInt7);
                    }
                }
                ViewFinder.checkEnd(parcel, end7);
                return new zzff(i5, i6);
            case 13:
                int end8 = ViewFinder.readObjectEnd(parcel);
                String str6 = null;
                while (parcel.dataPosition() < end8) {
                    int readInt8 = parcel.readInt();
                    // Kind 13 has a single field, read only when its id is 15. Ids 1 through 14
                    // are all skipped, so a string written under any lower id leaves the result
                    // holding null.
                    if (((char) readInt8) != 15) {
                        ViewFinder.skipField(parcel, readInt8);
                    } else {
                        str6 = ViewFinder.readString(parcel, readInt8);
                    }
                }
                ViewFinder.checkEnd(parcel, end8);
                return new zzfh(str6);
            case 14:
                int end9 = ViewFinder.readObjectEnd(parcel);
                boolean z5 = false;
                boolean z6 = false;
                boolean z7 = false;
                while (parcel.dataPosition() < end9) {
                    int readInt9 = parcel.readInt();
                    char c7 = (char) readInt9;
                    // Kind 14 reads booleans at ids 2, 3 and 4. It has no case for id 1, which
                    // goes to skipField like any unknown id.
                    if (c7 != 2) {
                        if (c7 != 3) {
                            if (c7 != 4) {
                                ViewFinder.skipField(parcel, readInt9);
                            } else {
                                z7 = ViewFinder.readBoolean(parcel, readInt9);
                            }
                        } else {
                            z6 = ViewFinder.readBoolean(parcel, readInt9);
                        }
                    } else {
                        z5 = ViewFinder.readBoolean(parcel, readInt9);
                    }
                }
                ViewFinder.checkEnd(parcel, end9);
                return new zzfl(z5, z6, z7);
            case 15:
                // Kind 15 has the widest id range here, 1 to 24, each mapped to its own local:
                // ints, a long, bundles, lists, strings, booleans and three nested parcelables.
                // Every local starts at null, false or 0 for ids that never appear.
                int end10 = ViewFinder.readObjectEnd(parcel);
                Bundle bundle = null;
                ArrayList arrayList = null;
                String str7 = null;
                zzfh stringParcel = null;
                Location location = null;
                String str8 = null;
                Bundle bundle2 = null;
                Bundle bundle3 = null;
                ArrayList arrayList2 = null;
                String str9 = null;
                String str10 = null;
                zzc stringPairParcel = null;
                String str11 = null;
                ArrayList arrayList3 = null;
                String str12 = null;
                boolean z8 = false;
                boolean z9 = false;
                boolean z10 = false;
                int i7 = 0;
                int i8 = 0;
                int i9 = 0;
                int i10 = 0;
                int i11 = 0;
                long j = 0;
                while (parcel.dataPosition() < end10) {
                    int readInt10 = parcel.readInt();
                    // The switch runs on the header's low 16 bits. The char literals below are
                    // plain ids: '\f' is 12 and '\r' is 13.
                    switch ((char) readInt10) {
                        case 1:
                            i7 = ViewFinder.readInt(parcel, readInt10);
                            // continue goes back to the while test instead of just leaving the
                            // switch, so after each field the position is compared with the
                            // object's end again.
                            continue;
                        case 2:
                            j = ViewFinder.readLong(parcel, readInt10);
                            continue;
                        case 3:
                            bundle = ViewFinder.readBundle(parcel, readInt10);
                            continue;
                        case 4:
                            i8 = ViewFinder.readInt(parcel, readInt10);
                            continue;
                        case 5:
                            arrayList = ViewFinder.readList(parcel, readInt10);
                            continue;
                        case 6:
                            z8 = ViewFinder.readBoolean(parcel, readInt10);
                            continue;
                        case 7:
                            i9 = ViewFinder.readInt(parcel, readInt10);
                            continue;
                        case 8:
                            z9 = ViewFinder.readBoolean(parcel, readInt10);
                            continue;
                        case 9:
                            str7 = ViewFinder.readString(parcel, readInt10);
                            continue;
                        case 10:
                            // Id 10 holds a nested zzfh, the type kind 13 builds, read through
                            // zzfh.CREATOR.
                            stringParcel = (zzfh) ViewFinder.readParcelable(parcel, readInt10, zzfh.CREATOR);
                            continue;
                        case 11:
                            location = (Location) ViewFinder.readParcelable(parcel, readInt10, Location.CREATOR);
                            continue;
                        case '\f':
                            str8 = ViewFinder.readString(parcel, readInt10);
                            continue;
                        case '\r':
                            bundle2 = ViewFinder.readBundle(parcel, readInt10);
                            continue;
                        case 14:
                            bundle3 = ViewFinder.readBundle(parcel, readInt10);
                            continue;
                        case 15:
                            arrayList2 = ViewFinder.readList(parcel, readInt10);
                            continue;
                        case 16:
                            str9 = ViewFinder.readString(parcel, readInt10);
                            continue;
                        case 17:
                            str10 = ViewFinder.readString(parcel, readInt10);
                            continue;
                        case 18:
                            z10 = ViewFinder.readBoolean(parcel, readInt10);
                            continue;
                        case 19:
                            // Id 19 holds a nested zzc, the type kind 8 builds, so this object can
                            // carry the same two strings kind 8 reads.
                            stringPairParcel = (zzc) ViewFinder.readParcelable(parcel, readInt10, zzc.CREATOR);
                            continue;
                        case 20:
                            i10 = ViewFinder.readInt(parcel, readInt10);
                            continue;
                        case 21:
                            str11 = ViewFinder.readString(parcel, readInt10);
                            continue;
                        case 22:
                            arrayList3 = ViewFinder.readList(parcel, readInt10);
                            continue;
                        case 23:
                            i11 = ViewFinder.readInt(parcel, readInt10);
                            continue;
                        case 24:
                            str12 = ViewFinder.readString(parcel, readInt10);
                            continue;
                        default:
                            ViewFinder.skipField(parcel, readInt10);
                            continue;
                    }
                }
                ViewFinder.checkEnd(parcel, end10);
                // The constructor arguments follow ids 1 through 24 in strict numeric order, so
                // the argument list can be checked against the switch case by case.
                return new zzl(i7, j, bundle, i8, arrayList, z8, i9, z9, str7, stringParcel, location, str8, bundle2, bundle3, arrayList2, str9, str10, z10, stringPairParcel, i10, str11, arrayList3, i11, str12);
            case 16:
                // Kind 16 uses ids 2 to 16; id 1 has no case and is skipped. Id 8 is an array of
                // zzq, the same type this branch returns, so a zzq can hold further zzq values.
                int end11 = ViewFinder.readObjectEnd(parcel);
                String str13 = null;
                zzq[] nestedArray = null;
                boolean z12 = false;
                boolean z13 = false;
                boolean z14 = false;
                boolean z15 = false;
                boolean z16 = false;
                boolean z17 = false;
                boolean z18 = false;
                boolean z19 = false;
                boolean z20 = false;
                int i14 = 0;
                int i15 = 0;
                int i16 = 0;
                int i17 = 0;
                while (parcel.dataPosition() < end11) {
                    int readInt11 = parcel.readInt();
                    switch ((char) readInt11) {
                        case 2:
                            str13 = ViewFinder.readString(parcel, readInt11);
                            continue;
                        case 3:
                            i14 = ViewFinder.readInt(parcel, readInt11);
                            continue;
                        case 4:
                            i15 = ViewFinder.readInt(parcel, readInt11);
                            continue;
                        case 5:
                            z12 = ViewFinder.readBoolean(parcel, readInt11);
                            continue;
                        case 6:
                            i16 = ViewFinder.readInt(parcel, readInt11);
                            continue;
                        case 7:
                            i17 = ViewFinder.readInt(parcel, readInt11);
                            continue;
                        case 8:
                            nestedArray = (zzq[]) ViewFinder.readParcelableArray(parcel, readInt11, zzq.CREATOR);
                            continue;
                        case 9:
                            z13 = ViewFinder.readBoolean(parcel, readInt11);
                            continue;
                        case 10:
                            z14 = ViewFinder.readBoolean(parcel, readInt11);
                            continue;
                        case 11:
                            z15 = ViewFinder.readBoolean(parcel, readInt11);
                            continue;
                        case '\f':
                            z16 = ViewFinder.readBoolean(parcel, readInt11);
                            continue;
                        case '\r':
                            z17 = ViewFinder.readBoolean(parcel, readInt11);
                            continue;
                        case 14:
                            z18 = ViewFinder.readBoolean(parcel, readInt11);
                            continue;
                        case 15:
                            z19 = ViewFinder.readBoolean(parcel, readInt11);
                            continue;
                        case 16:
                            z20 = ViewFinder.readBoolean(parcel, readInt11);
                            continue;
                        default:
                            ViewFinder.skipField(parcel, readInt11);
                            continue;
                    }
                }
                ViewFinder.checkEnd(parcel, end11);
                // The arguments follow ids 2 through 16 in order, with the nested array from id 8
                // as the seventh argument.
                return new zzq(str13, i14, i15, z12, i16, i17, nestedArray, z13, z14, z15, z16, z17, z18, z19, z20);
            case 17:
                // Kind 17 reads ints at ids 1 and 2, a string at id 3 and a long at id 4.
                int end12 = ViewFinder.readObjectEnd(parcel);
                int i18 = 0;
                long j2 = 0;
                int i19 = 0;
                String str14 = null;
                while (parcel.dataPosition() < end12) {
                    int readInt12 = parcel.readInt();
                    char c8 = (char) readInt12;
                    if (c8 != 1) {
                        if (c8 != 2) {
                            if (c8 != 3) {
                                if (c8 != 4) {
                                    ViewFinder.skipField(parcel, readInt12);
                                } else {
                                    j2 = ViewFinder.readLong(parcel, readInt12);
                                }
                            } else {
                                str14 = ViewFinder.readString(parcel, readInt12);
                            }
                        } else {
                            i19 = ViewFinder.readInt(parcel, readInt12);
                        }
                    } else {
                        i18 = ViewFinder.readInt(parcel, readInt12);
                    }
                }
                ViewFinder.checkEnd(parcel, end12);
                // Argument order is not id order here: the long from id 4 is passed before the
                // string from id 3. For example, ids 1=5, 2=6, 3="a" and 4=9 build zzs(5, 6, 9,
                // "a").
                return new zzs(i18, i19, j2, str14);
            case 18:
                // Kind 18 reads ids 1 to 8, with a long at id 2, a nested zze at id 3 and a bundle
                // at id 4. The '\b' literal below is id 8.
                int end13 = ViewFinder.readObjectEnd(parcel);
                String str15 = null;
                zze nested2 = null;
                Bundle bundle4 = null;
                String str16 = null;
                String str17 = null;
                String str18 = null;
                String str19 = null;
                long j3 = 0;
                while (parcel.dataPosition() < end13) {
                    int readInt13 = parcel.readInt();
                    switch ((char) readInt13) {
                        case 1:
                            str15 = ViewFinder.readString(parcel, readInt13);
                            continue;
                        case 2:
                            j3 = ViewFinder.readLong(parcel, readInt13);
                            continue;
                        case 3:
                            nested2 = (zze) ViewFinder.readParcelable(parcel, readInt13, zze.CREATOR);
                            continue;
                        case 4:
                            bundle4 = ViewFinder.readBundle(parcel, readInt13);
                            continue;
                        case 5:
                            str16 = ViewFinder.readString(parcel, readInt13);
                            continue;
                        case 6:
                            str17 = ViewFinder.readString(parcel, readInt13);
                            continue;
                        case 7:
                            str18 = ViewFinder.readString(parcel, readInt13);
                            continue;
                        case '\b':
                            str19 = ViewFinder.readString(parcel, readInt13);
                            continue;
                        default:
                            ViewFinder.skipField(parcel, readInt13);
                            continue;
                    }
                }
                ViewFinder.checkEnd(parcel, end13);
                // The arguments follow ids 1 to 8 in order.
                return new zzu(str15, j3, nested2, bundle4, str16, str17, str18, str19);
            case 19:
                int end14 = ViewFinder.readObjectEnd(parcel);
                int i20 = 0;
                while (parcel.dataPosition() < end14) {
                    int readInt14 = parcel.readInt();
                    // Kind 19 has the same shape as kind 9: only id 2 is read, as an int
                    // defaulting to 0, but the result is a zzw rather than a zzdu.
                    if (((char) readInt14) != 2) {
                        ViewFinder.skipField(parcel, readInt14);
                    } else {
                        i20 = ViewFinder.readInt(parcel, readInt14);
                    }
                }
                ViewFinder.checkEnd(parcel, end14);
                return new zzw(i20);
            case 20:
                // Kind 20 reads seven strings at ids 2 to 8, an Intent at id 9, a binder at id 10
                // and a boolean at id 11; id 1 is skipped. The literals '\b', '\t' and '\n' are
                // ids 8, 9 and 10.
                int end15 = ViewFinder.readObjectEnd(parcel);
                String str20 = null;
                String str21 = null;
                String str22 = null;
                String str23 = null;
                String str24 = null;
                String str25 = null;
                String str26 = null;
                Intent intent = null;
                IBinder iBinder5 = null;
                boolean z21 = false;
                while (parcel.dataPosition() < end15) {
                    int readInt15 = parcel.readInt();
                    switch ((char) readInt15) {
                        case 2:
                            str20 = ViewFinder.readString(parcel, readInt15);
                            continue;
                        case 3:
                            str21 = ViewFinder.readString(parcel, readInt15);
                            continue;
                        case 4:
                            str22 = ViewFinder.readString(parcel, readInt15);
                            continue;
                        case 5:
                            str23 = ViewFinder.readString(parcel, readInt15);
                            continue;
                        case 6:
                            str24 = ViewFinder.readString(parcel, readInt15);
                            continue;
                        case 7:
                            str25 = ViewFinder.readString(parcel, readInt15);
                            continue;
                        case '\b':
                            str26 = ViewFinder.readString(parcel, readInt15);
                            continue;
                        case '\t':
                            intent = (Intent) ViewFinder.readParcelable(parcel, readInt15, Intent.CREATOR);
                            continue;
                        case '\n':
                            iBinder5 = ViewFinder.readBinder(parcel, readInt15);
                            continue;
                        case 11:
                            z21 = ViewFinder.readBoolean(parcel, readInt15);
                            continue;
                        default:
                            ViewFinder.skipField(parcel, readInt15);
                            continue;
                    }
                }
                ViewFinder.checkEnd(parcel, end15);
                // The fully qualified name is required because the imported zzc is the different
                // class in the ads client package.
                return new com.google.android.gms.ads.internal.overlay.zzc(str20, str21, str22, str23, str24, str25, str26, intent, iBinder5, z21);
            case 21:
                // Kind 21 builds an AdOverlayInfoParcel from ids 2 to 27, mostly binders and
                // strings. There is no case for id 1 or id 15, so both are skipped.
                int end16 = ViewFinder.readObjectEnd(parcel);
                com.google.android.gms.ads.internal.overlay.zzc overlayParcel = null;
                IBinder iBinder6 = null;
                IBinder iBinder7 = null;
                IBinder iBinder8 = null;
                IBinder iBinder9 = null;
                String str27 = null;
                String str28 = null;
                IBinder iBinder10 = null;
                String str29 = null;
                zzbzz adsParcel = null;
                String str30 = null;
                zzj flagsParcel = null;
                IBinder iBinder11 = null;
                String str31 = null;
                IBinder iBinder12 = null;
                IBinder iBinder13 = null;
                IBinder iBinder14 = null;
                IBinder iBinder15 = null;
                String str32 = null;
                String str33 = null;
                IBinder iBinder16 = null;
                IBinder iBinder17 = null;
                boolean z22 = false;
                int i21 = 0;
                int i22 = 0;
                while (parcel.dataPosition() < end16) {
                    int readInt16 = parcel.readInt();
                    switch ((char) readInt16) {
                        case 2:
                            // Id 2 nests the overlay zzc that kind 20 builds, read through that
                            // class's own CREATOR.
                            overlayParcel = (com.google.android.gms.ads.internal.overlay.zzc) ViewFinder.readParcelable(parcel, readInt16, com.google.android.gms.ads.internal.overlay.zzc.CREATOR);
                            continue;
                        case 3:
                            iBinder6 = ViewFinder.readBinder(parcel, readInt16);
                            continue;
                        case 4:
                            iBinder7 = ViewFinder.readBinder(parcel, readInt16);
                            continue;
                        case 5:
                            iBinder8 = ViewFinder.readBinder(parcel, readInt16);
                            continue;
                        case 6:
                            iBinder9 = ViewFinder.readBinder(parcel, readInt16);
                            continue;
                        case 7:
                            str27 = ViewFinder.readString(parcel, readInt16);
                            continue;
                        case '\b':
                            z22 = ViewFinder.readBoolean(parcel, readInt16);
                            continue;
                        case '\t':
                            str28 = ViewFinder.readString(parcel, readInt16);
                            continue;
                        case '\n':
                            iBinder10 = ViewFinder.readBinder(parcel, readInt16);
                            continue;
                        case 11:
                            i21 = ViewFinder.readInt(parcel, readInt16);
                            continue;
                        case '\f':
                            i22 = ViewFinder.readInt(parcel, readInt16);
                            continue;
                        case '\r':
                            str29 = ViewFinder.readString(parcel, readInt16);
                            continue;
                        case 14:
                            // Ids 14 and 17 hold nested zzbzz and zzj values; zzj is the type kind
                            // 23 builds.
                            adsParcel = (zzbzz) ViewFinder.readParcelable(parcel, readInt16, zzbzz.CREATOR);
                            continue;
                        case 16:
                            str30 = ViewFinder.readString(parcel, readInt16);
                            continue;
                        case 17:
                            flagsParcel = (zzj) ViewFinder.readParcelable(parcel, readInt16, zzj.CREATOR);
                            continue;
                        case 18:
                            iBinder11 = ViewFinder.readBinder(parcel, readInt16);
                            continue;
                        case 19:
                            str31 = ViewFinder.readString(parcel, readInt16);
                            continue;
                        case 20:
                            iBinder12 = ViewFinder.readBinder(parcel, readInt16);
                            continue;
                        case 21:
                            iBinder13 = ViewFinder.readBinder(parcel, readInt16);
                            continue;
                        case 22:
                            iBinder14 = ViewFinder.readBinder(parcel, readInt16);
                            continue;
                        case 23:
                            iBinder15 = ViewFinder.readBinder(parcel, readInt16);
                            continue;
                        case 24:
                            str32 = ViewFinder.readString(parcel, readInt16);
                            continue;
                        case 25:
                            str33 = ViewFinder.readString(parcel, readInt16);
                            continue;
                        case 26:
                            iBinder16 = ViewFinder.readBinder(parcel, readInt16);
                            continue;
                        case 27:
                            iBinder17 = ViewFinder.readBinder(parcel, readInt16);
                            continue;
                        default:
                            ViewFinder.skipField(parcel, readInt16);
                            continue;
                    }
                }
                ViewFinder.checkEnd(parcel, end16);
                // The arguments follow ascending ids from 2 to 27 with 15 left out. As a result,
                // the thirteenth argument comes from id 14 and the fourteenth from id 16.
                return new AdOverlayInfoParcel(overlayParcel, iBinder6, iBinder7, iBinder8, iBinder9, str27, z22, str28, iBinder10, i21, i22, str29, adsParcel, str30, flagsParcel, iBinder11, str31, iBinder12, iBinder13, iBinder14, iBinder15, str32, str33, iBinder16, iBinder17);
            case 22:
                // Kind 22 reads a string at id 1 and an int at id 2, passed as (string, int).
                int end17 = ViewFinder.readObjectEnd(parcel);
                String str34 = null;
                int i23 = 0;
                while (parcel.dataPosition() < end17) {
                    int readInt17 = parcel.readInt();
                    char c9 = (char) readInt17;
                    if (c9 != 1) {
                        if (c9 != 2) {
                            ViewFinder.skipField(parcel, readInt17);
                        } else {
                            i23 = ViewFinder.readInt(parcel, readInt17);
                        }
                    } else {
                        str34 = ViewFinder.readString(parcel, readInt17);
                    }
                }
                ViewFinder.checkEnd(parcel, end17);
                return new zzaz(str34, i23);
            case 23:
                // Kind 23 reads ids 2 to 10, and its id 6 is the only float field among the tagged
                // branches.
                int end18 = ViewFinder.readObjectEnd(parcel);
                boolean z23 = false;
                boolean z24 = false;
                String str35 = null;
                boolean z25 = false;
                float f = 0.0f;
                int i24 = 0;
                boolean z26 = false;
                boolean z27 = false;
                boolean z28 = false;
                while (parcel.dataPosition() < end18) {
                    int readInt18 = parcel.readInt();
                    switch ((char) readInt18) {
                        case 2:
                            z23 = ViewFinder.readBoolean(parcel, readInt18);
                            continue;
                        case 3:
                            z24 = ViewFinder.readBoolean(parcel, readInt18);
                            continue;
                        case 4:
                            str35 = ViewFinder.readString(parcel, readInt18);
                            continue;
                        case 5:
                            z25 = ViewFinder.readBoolean(parcel, readInt18);
                            continue;
                        case 6:
                            // No ViewFinder float reader is used here. checkSize is called with 4,
                            // the byte width of a float, and then the float is read directly from
                            // the parcel.
                            ViewFinder.checkSize(parcel, readInt18, 4);
                            f = parcel.readFloat();
                            continue;
                        case 7:
                            i24 = ViewFinder.readInt(parcel, readInt18);
                            continue;
                        case '\b':
                            z26 = ViewFinder.readBoolean(parcel, readInt18);
                            continue;
                        case '\t':
                            z27 = ViewFinder.readBoolean(parcel, readInt18);
                            continue;
                        case '\n':
                            z28 = ViewFinder.readBoolean(parcel, readInt18);
                            continue;
                        default:
                            ViewFinder.skipField(parcel, readInt18);
                            continue;
                    }
                }
                ViewFinder.checkEnd(parcel, end18);
                // The arguments follow ids 2 to 10 in order, with the float as the fifth argument.
                return new zzj(z23, z24, str35, z25, f, i24, z26, z27, z28);
            case 24:
                // Kind 24 reads two strings at ids 1 and 2 and passes them in id order.
                int end19 = ViewFinder.readObjectEnd(parcel);
                String str36 = null;
                String str37 = null;
                while (parcel.dataPosition() < end19) {
                    int readInt19 = parcel.readInt();
                    char c10 = (char) readInt19;
                    if (c10 != 1) {
                        if (c10 != 2) {
                            ViewFinder.skipField(parcel, readInt19);
                        } else {
                            str37 = ViewFinder.readString(parcel, readInt19);
                        }
                    } else {
                        str36 = ViewFinder.readString(parcel, readInt19);
                    }
                }
                ViewFinder.checkEnd(parcel, end19);
                return new zza(str36, str37);
            case 25:
                // Kind 25 reads a string at id 1 and an int at id 2. That is the reverse of the
                // default Scope branch, which reads an int at id 1 and a string at id 2.
                int end20 = ViewFinder.readObjectEnd(parcel);
                int i25 = 0;
                String str38 = null;
                while (parcel.dataPosition() < end20) {
                    int readInt20 = parcel.readInt();
                    char c11 = (char) readInt20;
                    if (c11 != 1) {
                        if (c11 != 2) {
                            ViewFinder.skipField(parcel, readInt20);
                        } else {
                            i25 = ViewFinder.readInt(parcel, readInt20);
                        }
                    } else {
                        str38 = ViewFinder.readString(parcel, readInt20);
                    }
                }
                ViewFinder.checkEnd(parcel, end20);
                // Fully qualified because the imported zzc is the ads client class, not this one.
                return new com.google.android.gms.appset.zzc(str38, i25);
            case 26:
                // Kind 26 reads ids 1 to 12: an int, several strings, a Uri at id 6, a long at id
                // 8 and a list of Scope values at id 10.
                int end21 = ViewFinder.readObjectEnd(parcel);
                String str39 = null;
                Uri uri3 = null;
                String str40 = null;
                String str41 = null;
                String str42 = null;
                String str43 = null;
                ArrayList arrayList4 = null;
                String str44 = null;
                String str45 = null;
                String str46 = null;
                long j4 = 0;
                int i26 = 0;
                while (parcel.dataPosition() < end21) {
                    int readInt21 = parcel.readInt();
                    switch ((char) readInt21) {
                        case 1:
                            i26 = ViewFinder.readInt(parcel, readInt21);
                            continue;
                        case 2:
                            str39 = ViewFinder.readString(parcel, readInt21);
                            continue;
                        case 3:
                            str40 = ViewFinder.readString(parcel, readInt21);
                            continue;
                        case 4:
                            str41 = ViewFinder.readString(parcel, readInt21);
                            continue;
                        case 5:
                            str42 = ViewFinder.readString(parcel, readInt21);
                            continue;
                        case 6:
                            uri3 = (Uri) ViewFinder.readParcelable(parcel, readInt21, Uri.CREATOR);
                            continue;
                        case 7:
                            str43 = ViewFinder.readString(parcel, readInt21);
                            continue;
                        case '\b':
                            j4 = ViewFinder.readLong(parcel, readInt21);
                            continue;
                        case '\t':
                            str44 = ViewFinder.readString(parcel, readInt21);
                            continue;
                        case '\n':
                            // The size read here is added to the start position further down. A
                            // size of 0 sets the list to null without reading any list data, which
                            // also clears a list set by an earlier duplicate of id 10.
                            int size = ViewFinder.readSize(parcel, readInt21);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                arrayList4 = null;
                                continue;
                            }
                            // createTypedArrayList reads its own count and elements through
                            // Scope.CREATOR. For example, a list starting at position 200 with
                            // size 48 leaves the next header to be read at 248.
                            arrayList4 = parcel.createTypedArrayList(Scope.CREATOR);
                            // Skip to the end of the field regardless of how much the list consumed.
                            parcel.setDataPosition(dataPosition + size);
                            continue;
                        case 11:
                            str45 = ViewFinder.readString(parcel, readInt21);
                            continue;
                        case '\f':
                            str46 = ViewFinder.readString(parcel, readInt21);
                            continue;
                        default:
                            ViewFinder.skipField(parcel, readInt21);
                            continue;
                    }
                }
                ViewFinder.checkEnd(parcel, end21);
                // The arguments follow ids 1 to 12 in order, with the Scope list as the tenth
                // argument.
                return new GoogleSignInAccount(i26, str39, str40, str41, str42, uri3, str43, j4, str44, arrayList4, str45, str46);
            case 27:
                // Kind 27 holds one Intent at id 1 and skips any other id. If id 1 is absent, the
                // CloudMessage gets a null Intent.
                int end22 = ViewFinder.readObjectEnd(parcel);
                Intent intent2 = null;
                while (parcel.dataPosition() < end22) {
                    int readInt22 = parcel.readInt();
                    if (((char) readInt22) != 1) {
                        ViewFinder.skipField(parcel, readInt22);
                    } else {
                        intent2 = (Intent) ViewFinder.readParcelable(parcel, readInt22, Intent.CREATOR);
                    }
                }
                ViewFinder.checkEnd(parcel, end22);
                return new CloudMessage(intent2);
            case 28:
                // Kind 28 has no tagged object around it: it reads one strong binder at the
                // current position and nothing more, so the writer's output for this kind is
                // exactly one binder.
                return new zzd(parcel.readStrongBinder());
            default:
                // Every kind not matched above, 29 or higher and negatives too, reads a Scope: an
                // int at id 1 and a string at id 2.
                int end23 = ViewFinder.readObjectEnd(parcel);
                int i27 = 0;
                String str47 = null;
                while (parcel.dataPosition() < end23) {
                    int readInt23 = parcel.readInt();
                    char c12 = (char) readInt23;
                    if (c12 != 1) {
                        if (c12 != 2) {
                            ViewFinder.skipField(parcel, readInt23);
                        } else {
                            str47 = ViewFinder.readString(parcel, readInt23);
                        }
                    } else {
                        i27 = ViewFinder.readInt(parcel, readInt23);
                    }
                }
                ViewFinder.checkEnd(parcel, end23);
                return new Scope(i27, str47);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a new typed array of length i for the kind, mirroring the classes built in
        // createFromParcel case by case. A negative i throws NegativeArraySizeException, as for
        // any Java array.
        switch (this.kind) {
            case 0:
                return new YouTubeFeedModel[i];
            case 1:
                return new MarketItemCommentResult[i];
            case 2:
                return new UnsignedAttendanceResult[i];
            case 3:
                return new UnsignedInjuryResult[i];
            case 4:
                return new CropImage.ActivityResult[i];
            case 5:
                return new CropImageOptions[i];
            case 6:
                return new AdManagerAdViewOptions[i];
            case 7:
                return new PublisherAdViewOptions[i];
            case 8:
                // Kind 8 gives an array of the imported client zzc, while kind 20 below gives an
                // array of the overlay zzc. The two share a simple name but are different types.
                return new zzc[i];
            case 9:
                return new zzdu[i];
            case 10:
                return new zzen[i];
            case 11:
                return new zze[i];
            case 12:
                return new zzff[i];
            case 13:
                return new zzfh[i];
            case 14:
                return new zzfl[i];
            case 15:
                return new zzl[i];
            case 16:
                return new zzq[i];
            case 17:
                return new zzs[i];
            case 18:
                return new zzu[i];
            case 19:
                return new zzw[i];
            case 20:
                return new com.google.android.gms.ads.internal.overlay.zzc[i];
            case 21:
                return new AdOverlayInfoParcel[i];
            case 22:
                return new zzaz[i];
            case 23:
                return new zzj[i];
            case 24:
                return new zza[i];
            case 25:
                return new com.google.android.gms.appset.zzc[i];
            case 26:
                return new GoogleSignInAccount[i];
            case 27:
                return new CloudMessage[i];
            case 28:
                return new zzd[i];
            default:
                // The default mirrors the default of createFromParcel, so an out-of-range kind
                // yields Scope arrays and Scope objects consistently.
                return new Scope[i];
        }
    }
}
