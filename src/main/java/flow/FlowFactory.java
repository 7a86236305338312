package flow;

/**
 * StateFlowFactory's flow makers under the name some view models call them by.
 */
public final class FlowFactory extends StateFlowFactory {
}
