/*
 * Suspend block that writes a user into the local account table, through the AccountDao held in
 * the fragment's Y field. It reports the outcome as its result instead of throwing: null on
 * success, or the caught exception on failure.
 */
package app.sync;

import androidx.fragment.app.d0_2;

import app.account.db.AccountDao;
import app.account.db.AccountDao2;

import au.com.dortelio.entity.DbAccountEntity;
import au.com.dortelio.entity.UserEntity;

import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class StoreAccountAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserEntity user;
    public final d0_2 fragment;

    public StoreAccountAction(UserEntity user, d0_2 fragment, Continuation completion) {
        super(2, completion);
        this.user = user;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StoreAccountAction(user, fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Passes the body's result, null or an exception, back to the caller instead of replacing
        // it with Unit.
        return ((StoreAccountAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UserEntity user = this.user;
        kn0.O(result);
        Exception error;
        try {
            String firstName;
            String surname;
            String email;
            String password;
            DbAccountEntity entity;
            // A null first name, surname, email or password is stored as an empty string; the id
            // is passed exactly as returned.
            entity = new DbAccountEntity(user.getId(), (firstName = user.getFirstName()) == null ? "" : firstName,
                    (surname = user.getSurname()) == null ? "" : surname, (email = user.getEmail()) == null ? "" : email,
                    (password = user.getPassword()) == null ? "" : password);
            ((AccountDao2) (AccountDao) fragment.Y).insert(entity);
            error = null;
        } catch (Exception ex) {
            error = ex;
        }
        return error;
    }
}
