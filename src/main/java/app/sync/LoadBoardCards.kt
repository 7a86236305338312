/*
 * Loads one board and emits it as a single BoardModel whose boardList holds up to four columns,
 * each column carrying its own cards. The flow emits EmptyParams first, then requests the board
 * with the five string arguments. It then either emits IdNameParams with the invalid-board text or
 * emits ObjectParams with the assembled model. Cards are sorted into four buckets by their list
 * key, and each bucket is attached only if its matching list header on the entity is present.
 * LoadBoardCards keeps the same arguments and runs this flow each time it is invoked.
 */
package app.sync

import app.mapper.toBoardModel
import app.remote.fiveStringCallB
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.BoardModel
import au.com.dortelio.entity.BoardEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal fun loadBoardCards(
    apiHolder: PostRequests,
    sinceDatetime: String,
    sortBy: String,
    centreId: String,
    fromIndex: String,
    marshmallowPromise: String
): Flow<Any> =
    flow {
        // This is emitted before the request starts, so a collector receives a value even while
        // the call is still pending.
        emit(EmptyParams())

        val apiService = apiHolder.session

        val response =
            apiService.execute { apiService.fiveStringCallB(sinceDatetime, sortBy, centreId, fromIndex, marshmallowPromise) }

        // The cast is to a nullable type, so a null optionalValue gives null here. A non-null
        // value of any other type throws ClassCastException.
        val boardEntity = response.optionalValue as BoardEntity?

        if ((boardEntity == null) || (boardEntity.result == "invalid_board")) {
            // Both a missing entity and the result "invalid_board" end here. return@flow stops the
            // flow, so no ObjectParams follows.
            emit(IdNameParams(StringResources.invalid_board, null))
            return@flow
        }

        val boardModelsByList1 = boardEntity.toBoardModel()
        val cardListModels = mutableListOf<BoardModel>()

        val cardList1 = ArrayList<BoardModel>()
        val cardList2 = ArrayList<BoardModel>()
        val cardList3 = ArrayList<BoardModel>()
        val cardList4 = ArrayList<BoardModel>()

        if (!boardEntity.cards.isNullOrEmpty()) {
            // longId is overwritten with the card's position in cards before toBoardModel runs, so
            // the third card gets 2.
            boardEntity.cards?.forEachIndexed { index, card ->
                card.longId = index.toLong()

                val boardModel = card.toBoardModel()

                // A card whose list is null or not one of the four keys matches no branch and
                // lands in no bucket.
                when (card.list) {
                    "list1" -> {
                        cardList1.add(boardModel)
                    }
                    "list2" -> {
                        cardList2.add(boardModel)
                    }
                    "list3" -> {
                        cardList3.add(boardModel)
                    }
                    "list4" -> {
                        cardList4.add(boardModel)
                    }
                }
            }
        }

        // A bucket is attached only when its header on the entity is non-null and non-empty. If
        // list2 is empty while two cards say "list2", those two cards are not emitted.
        if ((!boardEntity.list1.isNullOrEmpty())) {
            // Columns are added in the fixed order list1 to list4, skipping missing ones. With
            // list2 missing, index 1 of boardList is the list3 column.
            cardListModels.add(
                BoardModel.copy(
                    BoardModel(), boardEntity.list1,
                    fromIndex,
                    "list1",
                    cardList1
                )
            )
        }

        if ((!boardEntity.list2.isNullOrEmpty())) {
            cardListModels.add(
                BoardModel.copy(
                    BoardModel(), boardEntity.list2,
                    fromIndex,
                    "list2",
                    cardList2
                )
            )
        }

        if ((!boardEntity.list3.isNullOrEmpty())) {
            cardListModels.add(
                BoardModel.copy(
                    BoardModel(), boardEntity.list3,
                    fromIndex,
                    "list3",
                    cardList3
                )
            )
        }

        if ((!boardEntity.list4.isNullOrEmpty())) {
            cardListModels.add(
                BoardModel.copy(
                    BoardModel(), boardEntity.list4,
                    fromIndex,
                    "list4",
                    cardList4
                )
            )
        }

        // This replaces the boardList of the model mapped from the entity with the zero to four
        // columns built above.
        boardModelsByList1.boardList = cardListModels

        emit(ObjectParams(boardModelsByList1))
    }

/** The block BoardDetailsActivity runs as a flow (loadBoardCards). */
class LoadBoardCards(
    private val apiHolder: PostRequests,
    private val sinceDatetime: String,
    private val sortBy: String,
    private val centreId: String,
    private val fromIndex: String,
    private val marshmallowPromise: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Each invoke builds a new flow and forwards every value it emits, so each invoke issues its
     * own request.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(loadBoardCards(apiHolder, sinceDatetime, sortBy, centreId, fromIndex, marshmallowPromise))
    }
}
