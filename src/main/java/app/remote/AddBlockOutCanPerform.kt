package app.remote

import com.google.gson.JsonObject

/** Records the days a staff member can't work, nested under "staff" (addBlockOut). */
suspend fun AddBlockOutCanPerform(holder: ApiService2, body: JsonObject) = holder.api.addBlockOut(body)
