package app.model

/**
 * What a login request carries besides the credentials; LoginFlow hands it on to the task that
 * runs after the login. The login screen sends none.
 */
class LoginInfo
