package app.library.download;

import androidx.media3.common.Metadata;

import d5.m_2;

import java.util.List;

import w4.h0_2;
import w4.h1_2;
import w4.j0_2;
import w4.j1_2;
import w4.k1_2;
import w4.p_2;
import w4.q0_2;
import w4.s0_2;
import w4.t0_2;
import w4.u0_2;
import w4.v0_2;

/**
 * Player listener whose callbacks all do nothing.
 */
public final class PlayerEventAdapter implements u0_2 {

    /**
     * Every method is overridden with an empty body, so any player event reaching this listener is
     * ignored.
     */
    @Override
    public final void O() {}

    @Override
    public final void a(int i) {}

    @Override
    public final void b(int i) {}

    @Override
    public final void r(int i) {}

    @Override
    public final void x(boolean z) {}

    @Override
    public final void d(k1_2 k1_2Var) {}

    @Override
    public final void g(int i, v0_2 v0_2Var, v0_2 v0_2Var2) {}

    @Override
    public final void t(q0_2 q0_2Var) {}

    @Override
    public final void Q(h0_2 h0_2Var, int i) {}

    @Override
    public final void F(t0_2 t0_2Var) {}

    @Override
    public final void W(boolean z) {}

    @Override
    public final void p() {}

    @Override
    public final void S(j0_2 j0_2Var) {}

    /**
     * Only parameter given a name; it is still unused.
     */
    @Override
    public final void q(p_2 destination) {}

    @Override
    public final void y(List list) {}

    @Override
    public final void I(y4.c_2 cVar) {}

    @Override
    public final void T(m_2 m_2Var) {}

    @Override
    public final void H(m_2 m_2Var) {}

    @Override
    public final void C(int i) {}

    @Override
    public final void J(boolean z) {}

    @Override
    public final void K(int i, int i4) {}

    @Override
    public final void w() {}

    @Override
    public final void u(Metadata metadata) {}

    @Override
    public final void B(h1_2 h1_2Var) {}

    @Override
    public final void E(j1_2 j1_2Var) {}

    @Override
    public final void z(int i, boolean z) {}

    @Override
    public final void v(boolean z) {}

    @Override
    public final void M(s0_2 s0_2Var) {}

    @Override
    public final void A(int i, boolean z) {}

    @Override
    public final void U(int i, boolean z) {}
}
