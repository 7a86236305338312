/*
 * Value object for a board or card, sent between components as a Parcelable. It holds nine
 * strings, a numeric id, a staff list of UserModel, two nested lists of BoardModel and two
 * optional dates. Nesting makes the model a tree, and equals, hashCode and writeToParcel all reach
 * into the child lists. copy replaces the name, board, list and card fields and reuses the rest of
 * the source.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.tb1;

import parcel.ParcelCreator;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import util.EnumIndexResolver;

public final class BoardModel implements Parcelable {

    public int describeContents() {

        return 0;

    }

    public boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof BoardModel)) return false;

        BoardModel boardModel = (BoardModel)other;

        // Fields are checked in declaration order: longId with != and all others through tb1.a,
        // including the three lists and the two dates.
        if (!tb1.a(this.id, boardModel.id)) return false;
        if (!tb1.a(this.name, boardModel.name)) return false;
        if (!tb1.a(this.creator, boardModel.creator)) return false;
        if (!tb1.a(this.creatorId, boardModel.creatorId)) return false;
        if (!tb1.a(this.description, boardModel.description)) return false;
        if (!tb1.a(this.relevance, boardModel.relevance)) return false;
        if (!tb1.a(this.boardId, boardModel.boardId)) return false;
        if (!tb1.a(this.mediaUrl, boardModel.mediaUrl)) return false;
        if (!tb1.a(this.listId, boardModel.listId)) return false;
        if (this.longId != boardModel.longId) return false;
        if (!tb1.a(this.staff, boardModel.staff)) return false;
        if (!tb1.a(this.boardList, boardModel.boardList)) return false;
        if (!tb1.a(this.cardOnList, boardModel.cardOnList)) return false;
        if (!tb1.a(this.dateAdded, boardModel.dateAdded)) return false;
        if (!tb1.a(this.dueDate, boardModel.dueDate)) return false;

        return true;

    }

    public int hashCode() {

        // Strings are folded with EnumIndexResolver.addHash from id out to listId. longId is then
        // added and the sum multiplied by 31, and dt.q folds in staff, boardList and cardOnList.
        // Each date adds 0 when null, with one more multiply by 31 between the two dates. longId
        // uses the same fold as Long.hashCode: for 0x100000002, XOR with its high word 1 gives
        // 0x100000003, whose low 32 bits are 3.
        return (dt.q(
                this.cardOnList,
                dt.q(
                        this.boardList,
                        dt.q(
                                this.staff,
                                (EnumIndexResolver.addHash(
                                        this.listId,
                                        EnumIndexResolver.addHash(
                                                this.mediaUrl,
                                                EnumIndexResolver.addHash(
                                                        this.boardId,
                                                        EnumIndexResolver.addHash(
                                                                this.relevance,
                                                                EnumIndexResolver.addHash(
                                                                        this.description,
                                                                        EnumIndexResolver.addHash(
                                                                                this.creatorId,
                                                                                EnumIndexResolver.addHash(
                                                                                        this.creator,
                                                                                        EnumIndexResolver.addHash(this.name, this.id.hashCode() * 31, 31),
                                                                                        31),
                                                                                31),
                                                                        31),
                                                                31),
                                                        31),
                                                31),
                                        31) +
                                        (int)(this.longId ^ (this.longId >>> 32))) * 31,
                                31),
                        31),
                31) +
                (this.dateAdded == null ? 0 : this.dateAdded.hashCode())
        ) * 31 +
                (this.dueDate == null ? 0 : this.dueDate.hashCode());

    }

    public String toString() {

        // One StringBuilder in field order; lists and dates print through their own toString.
        StringBuilder stringBuilder = new StringBuilder("BoardModel(id=").append(this.id).append(", name=").append(this.name).append(", creator=");

        stringBuilder.append(this.creator);
        stringBuilder.append(", creatorId=");
        stringBuilder.append(this.creatorId);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", relevance=");
        stringBuilder.append(this.relevance);
        stringBuilder.append(", boardId=");
        stringBuilder.append(this.boardId);
        stringBuilder.append(", mediaUrl=");
        stringBuilder.append(this.mediaUrl);
        stringBuilder.append(", listId=");
        stringBuilder.append(this.listId);
        stringBuilder.append(", longId=");
        stringBuilder.append(this.longId);
        stringBuilder.append(", staff=");
        stringBuilder.append(this.staff);
        stringBuilder.append(", boardList=");
        stringBuilder.append(this.boardList);
        stringBuilder.append(", cardOnList=");
        stringBuilder.append(this.cardOnList);
        stringBuilder.append(", dateAdded=");
        stringBuilder.append(this.dateAdded);
        stringBuilder.append(", dueDate=");
        stringBuilder.append(this.dueDate);
        stringBuilder.append(")");

        return stringBuilder.toString();

    }

    public void writeToParcel(Parcel dest, int flags) {

        tb1.g("out", dest);

        // Layout is the nine strings, the long, each list, then the two dates; any reader must
        // consume them in exactly this order.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.creator);
        dest.writeString(this.creatorId);
        dest.writeString(this.description);
        dest.writeString(this.relevance);
        dest.writeString(this.boardId);
        dest.writeString(this.mediaUrl);
        dest.writeString(this.listId);
        dest.writeLong(this.longId);

        // Each list goes through EnumIndexResolver.writeSizeAndIterate. Its elements are written
        // by calling their own writeToParcel rather than Parcel.writeParcelable, so no class name
        // precedes them and the reader must already know the element type.
        Iterator<UserModel> staffIterator = EnumIndexResolver.writeSizeAndIterate(this.staff, dest);
        while (staffIterator.hasNext()) {
            UserModel staffMember = staffIterator.next();
            staffMember.writeToParcel(dest, flags);
        }

        // Nested boards write their own child lists in turn, so the whole tree below this model is
        // written. A model that can reach itself through these lists would recurse without end.
        Iterator<BoardModel> boardIterator = EnumIndexResolver.writeSizeAndIterate(this.boardList, dest);
        while (boardIterator.hasNext()) {
            BoardModel boardItem = boardIterator.next();
            boardItem.writeToParcel(dest, flags);
        }

        Iterator<BoardModel> cardIterator = EnumIndexResolver.writeSizeAndIterate(this.cardOnList, dest);
        while (cardIterator.hasNext()) {
            BoardModel cardItem = cardIterator.next();
            cardItem.writeToParcel(dest, flags);
        }

        // Dates go through writeSerializable, which accepts null for an absent date.
        dest.writeSerializable(this.dateAdded);
        dest.writeSerializable(this.dueDate);

    }

    public BoardModel() {

        // Empty board with blank strings, id 0, three new empty lists and no dates.
        this("", "", "", "", "", "", "", "", "", 0L, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), null, null);

    }

    /**
     * Only name, boardId, listId and cardOnList change. staff and boardList are the same list
     * objects as in the source, so a change to either list shows in both models.
     */
    public static BoardModel copy(BoardModel boardModel, String name, String boardId, String listId, ArrayList cardOnList) {

        return new BoardModel(boardModel.id, name, boardModel.creator, boardModel.creatorId, boardModel.description, boardModel.relevance, boardId, boardModel.mediaUrl, listId, boardModel.longId, boardModel.staff, boardModel.boardList, cardOnList, boardModel.dateAdded, boardModel.dueDate);

    }

    public BoardModel(String id, String name, String creator, String creatorId, String description, String relevance, String boardId, String mediaUrl, String listId, long longId, List staff, List boardList, List cardOnList, Date dateAdded, Date dueDate) {

        // Every string and list argument passes through tb1.g; the two dates are not checked and
        // may be null.
        tb1.g("id", id);
        tb1.g("name", name);
        tb1.g("creator", creator);
        tb1.g("creatorId", creatorId);
        tb1.g("description", description);
        tb1.g("relevance", relevance);
        tb1.g("boardId", boardId);
        tb1.g("mediaUrl", mediaUrl);
        tb1.g("listId", listId);
        tb1.g("staff", staff);
        tb1.g("boardList", boardList);
        tb1.g("cardOnList", cardOnList);

        this.id = id;
        this.name = name;
        this.creator = creator;
        this.creatorId = creatorId;
        this.description = description;
        this.relevance = relevance;
        this.boardId = boardId;
        this.mediaUrl = mediaUrl;
        this.listId = listId;
        this.longId = longId;
        this.staff = staff;
        this.boardList = boardList;
        this.cardOnList = cardOnList;
        this.dateAdded = dateAdded;
        this.dueDate = dueDate;

    }

    /**
     * Static CREATOR the platform uses to rebuild a BoardModel from a parcel.
     */
    public static final Parcelable.Creator<BoardModel> CREATOR = new ParcelCreator(15);

    public final String id;

    public final String name;

    public final String creator;

    public final String creatorId;

    public final String description;

    public final String relevance;

    public final String boardId;

    public final String mediaUrl;

    public final String listId;

    /**
     * Compared and hashed as a primitive long, not through tb1.a.
     */
    public final long longId;

    /**
     * Staff members are UserModel objects, written inline by writeToParcel.
     */
    public final List<UserModel> staff;

    /**
     * The only list that can be reassigned after construction. equals and hashCode read it, so
     * reassigning it changes the model's hash; it must not be reassigned while the model sits in a
     * hashed collection.
     */
    public List boardList;

    public final List cardOnList;

    /**
     * May be null; a null date adds 0 to the hash and is written as a null serializable.
     */
    public final Date dateAdded;

    public final Date dueDate;

}
