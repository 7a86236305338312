package jp;

import kotlin.Unit;

/** Stands for kotlin.Unit under its R8 name (m_2): a is Unit.INSTANCE. */
public final class m_2 {

    public static final Unit a = Unit.INSTANCE;

    private m_2() {
    }
}
