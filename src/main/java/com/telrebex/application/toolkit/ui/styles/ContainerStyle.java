/*
 * Holds one style object per widget type under a named container style, plus the container-wide
 * default background and font. Each widget style is built in the constructor from the same
 * application. The upper-case final fields alias six of those styles as they were at construction.
 * A listener given to setListener is called once, on the next initialize, and then dropped.
 * getFont hands out a new ApplicationFont built from the stored one, while setFont merges the new
 * font in through FontSupport.
 */
package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.FontSupport;
import com.telrebex.application.toolkit.ui.UIApplication;

public class ContainerStyle extends VisualStyle implements ContainerStyleCallback
{
	/**
	 * The widget style fields are public and not final, so callers may swap any of them after
	 * construction.
	 */
	public BarChartStyle BarChart;
	
	public BarGaugeStyle BarGauge;
	
	public BreadcrumbsStyle Breadcrumbs;
	
	public BrowserStyle Browser;
	
	public BackgroundButtonStyle BackgroundButton;
	
	public ButtonStyle Button;
	
	public CheckBoxStyle CheckBox;
	
	public ComboBoxStyle ComboBox;
	
	public DateStyle DateBox;
	
	public DrumStyle Drum;
	
	public FlipperStyle Flipper;
	
	public GridViewStyle GridView;
	
	public LabelStyle Label;
	
	public RichLabelStyle RichLabel;
	
	public LineChartStyle LineChart;
	
	public LinkStyle Link;
	
	public MessageBoxStyle MessageBox;
	
	public MultiChoiceStyle MultiChoice;
	
	public MediaControlStyle MediaControl;
	
	public PieChartStyle PieChart;
	
	public PickerStyle Picker;
	
	public DatePickerStyle DatePicker;
	
	public ProgressBarStyle ProgressBar;
	
	public RichTableStyle RichTable;
	
	public SectionedTableStyle SectionedTable;

	public SectionStyle Section;
	
	public StatusStyle Status;
	
	public TableViewStyle TableView;
	
	public TabbedPanelStyle TabbedPanel;
	
	public TableStyle Table;
	
	public TextAreaStyle TextArea;
	
	public TextFieldStyle TextField;
	
	public TitleBarStyle TitleBar;
	
	public ToolBarStyle ToolBar;

	/**
	 * Fixed in the constructor to the objects then held by Button, Label, TextField, Table,
	 * RichTable and MessageBox. Reassigning one of those public fields later leaves the alias
	 * pointing at the original style.
	 */
	public final ButtonStyle BUTTON;
	
	public final LabelStyle LABEL;
	
	public final TextFieldStyle TEXTFIELD;
	
	public final TableStyle TABLE;
	
	public final RichTableStyle RICH_TABLE;
	
	public final MessageBoxStyle MESSAGE_BOX;
	
	/**
	 *	Background: The default background.
	 */
	private Background m_background;
	
	public final Background getBackground()
	{
		return m_background;
	}

	public final void setBackground(Background background)
	{
		m_background = background;
	}
	
	/**
	 *	Font: The default font.
	 */
	private ApplicationFont m_font;

	public final ApplicationFont getFont()
	{
		// Returns a new ApplicationFont constructed from m_font rather than the stored instance
		// itself.
		return new ApplicationFont(m_font);
	}

	public final void setFont(ApplicationFont font)
	{
		// FontSupport.apply receives the new font, the current default and true. A non-null result
		// becomes the default, and a null result leaves the current font in place.
		ApplicationFont backupFont = FontSupport.apply(font, m_font, true);;
					
		if (backupFont != null) m_font = backupFont;
	}
	
	/**
	 * Pending creation listener, held only until the next initialize call.
	 */
	private ContainerStyleListener m_listener;
	
	public ContainerStyle(UIApplication application, String name)
	{
		super(application, name, null);
		
		BarChart = new BarChartStyle(application);
		BarGauge = new BarGaugeStyle(application);
		Breadcrumbs = new BreadcrumbsStyle(application);
		Browser = new BrowserStyle(application);
		BackgroundButton = new BackgroundButtonStyle(application);
		Button = new ButtonStyle(application);
		CheckBox = new CheckBoxStyle(application);
		ComboBox = new ComboBoxStyle(application);
		DateBox = new DateStyle(application);
		Drum = new DrumStyle(application);
		Flipper = new FlipperStyle(application);
		GridView = new GridViewStyle(application);
		Label = new LabelStyle(application);
		RichLabel = new RichLabelStyle(application);
		LineChart = new LineChartStyle(application);
		Link = new LinkStyle(application);
		MessageBox = new MessageBoxStyle(application);
		MultiChoice = new MultiChoiceStyle(application);
		MediaControl = new MediaControlStyle(application);
		PieChart = new PieChartStyle(application);
		Picker = new PickerStyle(application);
		DatePicker = new DatePickerStyle(application);
		ProgressBar = new ProgressBarStyle(application);
		RichTable = new RichTableStyle(application);
		SectionedTable = new SectionedTableStyle(application);
		Section = new SectionStyle(application);
		Status = new StatusStyle(application);
		TableView = new TableViewStyle(application);
		TabbedPanel = new TabbedPanelStyle(application);
		Table = new TableStyle(application);
		TextArea = new TextAreaStyle(application);
		TextField = new TextFieldStyle(application);
		TitleBar = new TitleBarStyle(application);
		ToolBar = new ToolBarStyle(application);
		
		// These aliases must be assigned after the widget styles above, or they would capture
		// null.
		BUTTON = Button;
		LABEL = Label;
		TEXTFIELD = TextField;
		TABLE = Table;
		RICH_TABLE = RichTable;
		MESSAGE_BOX = MessageBox;
	}

	@Override
	protected VisualStyle getNativeStyle()
	{
		// Returns the whole container style from loadNativeStyle, whereas widget styles such as
		// TableViewStyle pick their own member out of it.
		return this.loadNativeStyle();
	}
	
	/**
	 * Has no body, so destroying a container style releases nothing here.
	 */
	protected void destroy()
	{
		
	}
	
	protected ContainerStyle _I_ContainerStyle()
	{
		return this;
	}

	@Override
	public final void initialize()
	{
		// The listener is called with this style and then cleared, so a second initialize without
		// a new setListener does nothing.
		if (m_listener != null)
		{
			m_listener.onStyleCreation(this);
			
			m_listener = null;
		}
	}
	
	@Override
	public final void setListener(ContainerStyleListener listener)
	{
		// Replaces any pending listener; passing null cancels the notification.
		m_listener = listener;
	}
}
