// Stand-in for compose-ui's pointer-input handler under the name the code gives it: the block that
// runs on the PointerInputScope (a suspend PointerInputScope.() -> Unit).
package B0;

import T.t0_2;

public final class y_2 implements R7.f_2 {
    public final t0_2 block;

    public y_2(t0_2 block) {
        this.block = block;
    }

    @Override
    public Object g(Object scope, Object completion) {
        return block.g(scope, completion);
    }
}
