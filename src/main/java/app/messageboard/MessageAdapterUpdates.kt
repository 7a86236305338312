package app.messageboard

import au.com.dortelio.domain.model.MessageModel

/** Adds a page of messages after the rows already shown. */
fun MessageBoardAdapter.loadMore(messageList: List<MessageModel>) = u(q() + messageList)

/** Shows messages in place of the current rows. */
fun MessageBoardAdapter.updateData(messages: List<MessageModel>) = u(messages)
