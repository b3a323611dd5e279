// Stand-in for the Greenfoot engine's GreenfootSound class: it finds the file but plays nothing,
// as there is no audio device here. It is not the engine.
package greenfoot;

public class GreenfootSound
{
    public GreenfootSound(String file)
    {
        if (GreenfootSound.class.getClassLoader().getResource("sounds/" + file) == null) {
            throw new IllegalArgumentException("sound not found: sounds/" + file);
        }
    }

    public void play()
    {
    }

    public void stop()
    {
    }

    public void setVolume(int volume)
    {
    }
}
