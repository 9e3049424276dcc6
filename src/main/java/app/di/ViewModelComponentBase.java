package app.di;

/**
 * View-model-scope interfaces; ViewModelMapper supplies the class-name-to-provider map.
 */
public abstract class ViewModelComponentBase implements kc.d_2.a_2, nc.a_2 {
}
